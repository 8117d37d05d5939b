// Stand-in for com.alibaba.fastjson.parser.JSONLexerBase of fastjson 1.x (see asm/MethodVisitor):
// a lexer over JSON text that hands out the character at an index.
package com.alibaba.fastjson.parser;

/**
 * Only charAt is declared; fastjson's lexer base holds the whole tokenizer.
 */
public abstract class JSONLexerBase {
    public abstract char charAt(int index);
}
