// Stand-in for Firebase encoders' ValueEncoder (renamed serial.ValueEncoder).
package serial;

public interface ValueEncoder {
    void encode(Object value, EncoderContext context);
}
