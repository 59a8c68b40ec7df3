/*
 * Stand-in for de.ralleytn.simple.json's parser, which no registry reached here serves: only the
 * members the activities call. json-simple does the parsing; its maps and lists are rebuilt as
 * this package's JSONObject and JSONArray.
 */
package de.ralleytn.simple.json;

import java.util.List;
import java.util.Map;

import org.json.simple.parser.ParseException;

public class JSONParser {

    public Object parse(String json) throws ParseException {
        return convert(new org.json.simple.parser.JSONParser().parse(json));
    }

    private static Object convert(Object value) {
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            ((Map<?, ?>) value).forEach((key, member) -> object.put((String) key, convert(member)));
            return object;
        }
        if (value instanceof List) {
            JSONArray array = new JSONArray();
            ((List<?>) value).forEach(element -> array.add(convert(element)));
            return array;
        }
        return value;
    }
}
