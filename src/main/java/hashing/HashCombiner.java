/*
 * Adds a field's hash to the running hash, counting null as 0, then multiplies; for example, hash
 * 1, field hash 5 and multiplier 31 give 186, and int overflow wraps.
 */
package hashing;

/**
 * One step of a generated hashCode(): adds the field's hash to the running hash, then multiplies.
 */
public final class HashCombiner {
    public static int combine(Object field, int hash, int multiplier) {
        return (hash + (field == null ? 0 : field.hashCode())) * multiplier;
    }
}
