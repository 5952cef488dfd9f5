// Stand-in for Firebase encoders' EncoderConfig (only the members this app calls).
package encoderconfig;

public interface ConfigBuilder {
}
