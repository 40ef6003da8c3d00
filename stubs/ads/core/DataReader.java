// Stand-in for the media library's data reader and the response/error types of the stream listener.
package ads.core;

interface DataReader { int read(byte[] b, int off, int len); }

final class f02 { }

final class jx1 { }
