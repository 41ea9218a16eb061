// Stand-in for CameraX's ImageAnalysis.Analyzer: a gets each analysis frame.
package h0;

public interface p0_2 {
    void a(b2 frame);
}
