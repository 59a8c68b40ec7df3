/*
 * Stand-in for de.ralleytn.simple.json's object type, which no registry reached here serves: a
 * map from member names to values, as JSONParser builds it.
 */
package de.ralleytn.simple.json;

import java.util.LinkedHashMap;

public class JSONObject extends LinkedHashMap<String, Object> {
}
