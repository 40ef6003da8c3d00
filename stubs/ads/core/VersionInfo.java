// Stand-in for the ad SDK's version info value that the core module provides.
package ads.core;

final class VersionInfo {
    BuildInfo build;
    VersionNumber current;
}

final class VersionNumber {
}
