package me.Shadow.TF2;

public class Numbers {
	
	/**
	 * Rounds to one decimal, as the reload messages show it: 2.3456 gives 2.3.
	 */
	public static double round(double number){
		return Math.round(number * 10) / 10.0;
	}
}
