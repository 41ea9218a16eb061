package app.camera;

/** The scanner plugin's handler; scanner is the scanner it drives (null before one starts). */
public final class ScannerHandler {
    public EventData scanner;

    public ScannerHandler(EventData scanner) {
        this.scanner = scanner;
    }
}
