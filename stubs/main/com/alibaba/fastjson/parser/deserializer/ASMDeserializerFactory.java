// Stand-in for com.alibaba.fastjson.parser.deserializer.ASMDeserializerFactory of fastjson 1.x
// (see asm/MethodVisitor): its Context, which gives each local variable name of a generated
// deserializer a slot number.
package com.alibaba.fastjson.parser.deserializer;

import java.util.HashMap;
import java.util.Map;

public class ASMDeserializerFactory {

    public static class Context {
        private final Map<String, Integer> variables = new HashMap<>();
        private int variableIndex;

        /**
         * Takes only the first free slot; fastjson's Context also takes the class name, parser
         * config and bean info.
         */
        public Context(int firstFreeSlot) {
            this.variableIndex = firstFreeSlot;
        }

        // A known name keeps its slot; a new one takes the next free slot.
        public int var(String name) {
            Integer slot = variables.get(name);
            if (slot == null) {
                slot = variableIndex++;
                variables.put(name, slot);
            }
            return slot;
        }
    }
}
