// Stand-in for Retrofit's Converter (only the member this app calls).
package app.http;

public interface BodyConverter {
    Object mapToOptional(Object value);
}
