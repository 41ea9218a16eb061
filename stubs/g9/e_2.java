// Stand-in for Firebase encoders' ObjectEncoderContext, which receives a value's fields.
package g9;

public interface e_2 {
}
