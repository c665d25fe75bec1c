/*
 * read switches on the next token and calls itself for each array element and object member, so
 * nesting of any depth becomes nested lists and maps with key order kept. write hands each
 * non-null value to a plain Gson with its runtime class.
 */
package shared.json.codec.map.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Gson adapter of Map&lt;String, Object&gt; values that keeps whole numbers whole: they come back as
 * Long (Gson's default gives Double), other numbers as Double; objects as LinkedHashMap, arrays as
 * ArrayList.
 */
public class MapAdapter extends TypeAdapter<Object> {

    private final Gson gson = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        switch (in.peek()) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedHashMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Reading the number as text keeps every digit, so a long above 2^53 stays exact
                // instead of being rounded through a double.
                String text = in.nextString();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException notLong) {
                    // not a plain integer literal; fall through to double handling
                }
                // Example: "3.0" fails parseLong, parses to 3.0 and returns Long 3, while "2.5"
                // stays Double 2.5. A value past the long range, such as 1e20, casts to
                // Long.MAX_VALUE, differs from it, and stays Double.
                double number = Double.parseDouble(text);
                long whole = (long) number;
                return number == whole ? (Object) whole : (Object) number;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                throw new IllegalStateException("unexpected JSON token " + in.peek());
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            // The runtime class makes Gson write maps and lists by their real type rather than as
            // a bare Object.
            gson.toJson(value, value.getClass(), out);
        }
    }
}
