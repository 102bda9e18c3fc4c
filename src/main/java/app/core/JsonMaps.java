/*
 * Flattens a JSONObject into a String-to-String map, optionally sorted by key. toMap walks the
 * object's keys and stores each value as text through optString. toSortedMap copies that map into
 * a TreeMap ordered by NaturalOrderComparator. The comparator is plain String.compareTo, so the
 * order is lexicographic by UTF-16 code unit: "item10" sorts before "item2", and "B" before "a".
 */
package app.core;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public class JsonMaps
{
    public static Map<String, String> toSortedMap(JSONObject jSONObject)
    {
        // A null argument throws a NullPointerException from toMap's keys() call, since nothing
        // here catches it.
        Map<String, String> map = JsonMaps.toMap(jSONObject);

        JsonMaps.probeInt();

        // An empty object gives null rather than an empty map, so callers must check for null.
        if (map == null || map.isEmpty()) {
            JsonMaps.probeInt();

            return null;
        }
        // The comparator's constructor argument is ignored, and null is passed because no instance
        // is needed.
        Map sortedMap = new TreeMap(new NaturalOrderComparator(null));
        sortedMap.putAll(map);
        return sortedMap;
    }

    public static Map<String, String> toMap(JSONObject jSONObject)
    {
        JsonMaps.probeFloat(6888788337997175408L, "dybbkwhr", 0.37666017F, 1563231847);

        HashMap<String, String> hashMap = new HashMap<String, String>();

        // Values are not parsed further. Nested objects and arrays end up as their text form under
        // the top-level key.
        for (Iterator<String> iterator = jSONObject.keys(); iterator.hasNext(); ) {
            String str = iterator.next();
            JsonMaps.probeDouble("uebhwh", -1772798223);
            hashMap.put(str, jSONObject.optString(str));
        }

        JsonMaps.probeDouble("rvuwyarc", -418800219);
        return hashMap;
    }

    public static double probeDouble(String name, int debugFlags) { return 0.5749887603413494; }

    public static float probeFloat(long sessionId, String category, float sample, int fallback) { return 0.039129436F; }

    public static int probeInt() { return 704126569; }

    /**
     * Orders keys with String.compareTo, which works on code units and not on numeric value or
     * case-folded text.
     */
    public static class NaturalOrderComparator implements Comparator<String>
    {
        private NaturalOrderComparator() {
            NaturalOrderComparator.initState();
        }

        @Override
        public int compare(String demo, String demo2) {
            return demo.compareTo(demo2);
        }

        public static long probeLong(String tag, long baseValue, String delta, String stage) { return -4825558523218306991L; }

        public static String probeString(int requestId, long signature, long fallback, int retries) { return "vujf"; }

        public static int initState() { return -1688105420; }

        public static void probeVoid() {}

        /**
         * The only constructor reachable from outside the class. It ignores its argument and
         * delegates to the private one.
         */
        public NaturalOrderComparator(JsonMapsAccess jsonMapsAccess) {
            this();
        }
    }

}
