/*
 * Stand-in for de.ralleytn.simple.json's array type, which no registry reached here serves: a list
 * of values, as JSONParser builds it.
 */
package de.ralleytn.simple.json;

import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {
}
