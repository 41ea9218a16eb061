// Stand-in for the Flutter engine that a plugin is attached to (its binding names it; nothing here
// calls into it).
package host;

public class ChannelHost {
}
