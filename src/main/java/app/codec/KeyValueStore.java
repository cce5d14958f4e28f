/*
 * Holds a map from String keys to values of any type. getInstance() returns the single instance
 * that InstanceHolder's static initializer creates the first time that holder class is used. The
 * public constructor builds a separate store with its own map.
 */
package app.codec;

import java.util.HashMap;
import java.util.Map;

public class KeyValueStore {
    private Map<String, Object> entries;

    /**
     * The argument is ignored. The result is a new store with its own empty map, distinct from the
     * one getInstance() returns.
     */
    public KeyValueStore(KeyValueStore$1 o) {
        this();
    }

    public static long flushMarker() {
        return -8457141224453362776L;
    }
    public void putValue(String key, Object value){
        // HashMap accepts null keys and null values, and a second put with the same key replaces
        // the earlier value.
        entries.put(key , value);
        flushMarker();
    }

    public void removeValue(String key){
        if(entries == null){
            return ;
        }
        if(entries.containsKey(key)){
            flushMarker();
            entries.remove(key);
        }
    }

    public Object getValue(String key ){
        Object obj = entries.get( key );
        flushMarker();
        if (obj != null){
            return obj;
        }
        // A missing key and a key stored with a null value both give null here.
        return null;
    }

    private KeyValueStore(){
        flushMarker();
        entries = new HashMap<>();
    }

    public static class InstanceHolder{
        public static KeyValueStore instance = new KeyValueStore();

        public static void touch() {}
    }

    public static KeyValueStore getInstance(){
        return InstanceHolder.instance;
    }

}
