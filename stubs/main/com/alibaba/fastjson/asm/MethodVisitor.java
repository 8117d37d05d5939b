// Stand-in for com.alibaba.fastjson.asm.MethodVisitor of fastjson 1.x. fastjson is served, but the
// app's log helper also takes ASMDeserializerFactory.Context, which fastjson keeps package-private
// (R8 merged that code into the helper), so the three fastjson types it names stand in here.
package com.alibaba.fastjson.asm;

/**
 * Declares only visitMethodInsn; fastjson's interface also has the other visit methods.
 */
public interface MethodVisitor {
    void visitMethodInsn(int opcode, String owner, String name, String desc);
}
