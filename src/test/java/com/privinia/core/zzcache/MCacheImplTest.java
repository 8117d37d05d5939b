/*
 * Writes every value type to a named MCacheImpl store and to the default store (null name), then
 * simulates a process restart with restart() and reads everything back through new instances. MMKV
 * keeps opened stores in a static map, so clearing that map makes the new instances reload from
 * their files. The assertions therefore see persisted values, not cached objects. The test also
 * checks that a removed key stays gone and that a store with another name starts without the named
 * store's keys.
 */
package com.privinia.core.zzcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import host.Screen;

/** Named and default stores keep their values across a restart of the app. */
@RunWith(RobolectricTestRunner.class)
public class MCacheImplTest {

    @Test
    public void valuesSurviveARestart() throws Exception {
        new Screen();
        MCacheImpl store = new MCacheImpl("key_http_cookie_cache");
        store.putString("s", "文本");
        store.putInt("i", 7);
        // 1L << 40 is 1099511627776, beyond the int range, so this checks that longs keep all 64
        // bits.
        store.putLong("l", 1L << 40);
        store.putBoolean("b", true);
        store.putStringSet("set", new HashSet<>(Arrays.asList("a", "b")));
        store.putString("gone", "x");
        store.remove("gone");
        new MCacheImpl(null).putString("agreed", "1");

        restart();

        MCacheImpl again = new MCacheImpl("key_http_cookie_cache");
        assertEquals("文本", again.getString("s", null));
        assertEquals(7, again.getInt("i", 0));
        assertEquals(1L << 40, again.getLong("l", 0));
        assertTrue(again.getBoolean("b", false));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")), again.getStringSet("set", null));
        assertFalse(again.contains("gone"));
        assertEquals("1", new MCacheImpl(null).getString("agreed", null));
        // Stores are separated by name: "other" does not see the key written to the named store.
        assertFalse(new MCacheImpl("other").contains("s"));
    }

    /** The process ends: the stores kept in memory are gone, the files stay; the app starts again. */
    private static void restart() throws Exception {
        // Depends on MMKV having a static field named "instances" that holds a Map.
        // getDeclaredField throws NoSuchFieldException if it does not.
        Field instances = MMKV.class.getDeclaredField("instances");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        // A new Screen sets the app up again after the map is cleared, as at the test's start.
        new Screen();
    }
}
