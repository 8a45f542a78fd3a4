package me.Shadow.TF2;

import java.util.HashMap;

public class Wait {
	public static HashMap<String, Long> waiting = new HashMap<String, Long>();
	public static HashMap<String, Long> time = new HashMap<String, Long>();
	public static boolean y = true;
		
	/**
	 * Setting the same key again replaces its wait and restarts its clock.
	 */
	public static void set(String s, long x) {
		waiting.put(s, x);
		time.put(s, System.currentTimeMillis());
	}
	public static void stop(String s) {
		if (waiting.containsKey(s))waiting.remove(s);
		if (time.containsKey(s))time.remove(s);
	}
	/**
	 * Unknown keys and waits that have not elapsed return true; an elapsed wait returns false.
	 */
	public static boolean get(String s) {
		if (waiting.containsKey(s)) {
			if (System.currentTimeMillis() - time.get(s) >= waiting.get(s)) {
				y = false;
			}else y = true;
		}else y = true;
		return y;
	}
}
