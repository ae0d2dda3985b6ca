package naming;

/**
 * These are the different {@code KeyNamingPolicy} which can be passed to use to format
 */
public enum KeyNamingPolicy {
	/**
	 * no format, just the label itself.
	 */
	NO_POLICY,
	/**
	 * same as {@link #NO_POLICY}
	 */
    IDENTITY,
	/**
	 * Camel case style, in which first words are lowercase, while subsequent words have an 
	 * uppercase first letter ({@code sampleParameter}).
	 */
    CAMEL_CASE,
	/**
	 * Each word is capitalized, including the first one ({@code SampleParameter}).
	 */
    PASCAL_CASE,
	/**
	 * Each word is lowercase, words are split with an underscore ({@code sample_parameter}).
	 */
    LOWER_CASE_WITH_UNDERSCORES;
}
