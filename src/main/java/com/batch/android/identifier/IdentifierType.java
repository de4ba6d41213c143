package com.batch.android.identifier;

/**
 * Type that identified a user
 *
 */
public enum IdentifierType {

	/**
	 * The key to identified the installation
	 */
	INSTALLATION(0),

	/**
	 * The key to identified the user
	 */
	USER_IDENTIFIER(1);

	/**
	 * Explicit code kept apart from the ordinal, so reordering constants does not change it.
	 */
	private int value;

	/**
	 * Constructor
	 * @param value value identifier type
	 */
	IdentifierType(int value) { this.value = value; }

	/**
	 * Return the Identified Type value
	 * @return identifier type value
     */
	public int getValue() {
		return value;
	}

	/**
	 * Return the key of this identifier type
	 * @return the key associated with this identifier type
	 */
	public String getKey() {
		String key;
		switch (this) {
			case USER_IDENTIFIER:
				key = "custom";
				break;
			case INSTALLATION:
			// Any type without its own case falls through to "install", like INSTALLATION.
			default:
				key = "install";
				break;
		}

		return key;
	}
}
