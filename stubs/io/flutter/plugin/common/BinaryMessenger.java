// Stand-in for Flutter's messenger between the Dart side and the app, not a rebuild: it keeps each
// channel's handler and lets the Dart side send a method call with JSON arguments, which arrive as
// Flutter's standard codec delivers them (a list as ArrayList, a map as HashMap).
package io.flutter.plugin.common;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    /** The Dart side's call; a channel with no handler is not implemented, as Flutter reports it. */
    public void send(String channel, String method, String jsonArguments, MethodChannel.Result result)
            throws JSONException {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        Object arguments = jsonArguments == null ? null : new JSONTokener(jsonArguments).nextValue();
        handler.onMethodCall(new MethodCall(method, decode(arguments)), result);
    }

    private static Object decode(Object value) throws JSONException {
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(decode(array.get(i)));
            }
            return list;
        }
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, decode(object.get(key)));
            }
            return map;
        }
        return JSONObject.NULL.equals(value) ? null : value;
    }
}
