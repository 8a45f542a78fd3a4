/*
 * Keeps named timers in two static maps sharing one key: set stores a delay and start time, get
 * compares elapsed milliseconds with the delay, and stop removes both.
 */
package me.Shadow.TF2;

import java.util.HashMap;

public class Wait {
	public static HashMap<String, Long> waiting = new HashMap<String, Long>();
	public static HashMap<String, Long> time = new HashMap<String, Long>();
	public static boolean y = true;
		
	public static void set(String key, long delay) {
		waiting.put(key, delay);
		// Calling set again on an existing key restarts its wait from now.
		time.put(key, System.currentTimeMillis());
	}
	public static void stop(String key) {
		if (waiting.containsKey(key))waiting.remove(key);
		if (time.containsKey(key))time.remove(key);
	}
	/**
	 * Unknown keys and waits that have not elapsed return true; an elapsed wait returns false.
	 */
	public static boolean get(String key) {
		if (waiting.containsKey(key)) {
			if (System.currentTimeMillis() - time.get(key) >= waiting.get(key)) {
				y = false;
			}else y = true;
		}else y = true;
		return y;
	}
}
