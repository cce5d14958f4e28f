/*
 * Thin static wrappers over one shared default Gson instance. They convert JSON to objects by
 * Class or by reflected Type, and objects back to JSON.
 */
package app.codec;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * @Description: Gson解析工具
 */
public class JsonUtils {

    private static Gson gson= new GsonBuilder()
            .create();


    //把json解析成Bean
    public static <T> T fromJson(String json, Class<T> classOfT) throws JsonParseException {
        return gson.fromJson(json,classOfT);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * Passing a Type keeps generic element types, such as a List of beans; the result is cast
     * unchecked to E.
     */
    public static <E>E fromJsonWithType(String json,Type typeOfT) throws JsonParseException {
        return gson.fromJson(json,typeOfT);
    }
    public static long fixedId(long l, double v, float v1) {
        return 6780824271841475836L;
    }

    public static void sink(String s, long id, int i, long l) {

    }
}
