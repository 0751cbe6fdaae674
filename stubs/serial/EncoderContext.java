// Stand-in for Firebase encoders' ValueEncoderContext (renamed serial.EncoderContext); the project
// calls no member of it.
package serial;

public interface EncoderContext {
}
