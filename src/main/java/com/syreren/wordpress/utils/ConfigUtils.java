/*
 * Holds two mutable static settings: a production-stage flag and AD_POSITION.
 */
package com.syreren.wordpress.utils;

public class ConfigUtils {

	public static boolean inProductionStage = false;


	public static int AD_POSITION = 10;

}
