package IxbeVia;

/**
 * Single-method interface, so a lambda or method reference can implement it.
 */
public interface Converter<I, O> {
    O apply(I i);
}
