// Stand-in for the media library's receiver of codec adapter flags.
package x3;

public interface FlagTarget { void applyFlags(int flags); }
