package fenvalia.coop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
	/**
	 * Holds the custom permission names this app declares, one string constant per permission.
	 */
	public static final class permission {
		/**
		 * Permission required to receive messages
		 */
		public static final String C2D_MESSAGE = "fenvalia.coop.permission.C2D_MESSAGE";
	}
}
