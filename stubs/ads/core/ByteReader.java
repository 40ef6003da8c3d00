// Stand-in for the media library's byte reader and the response/error types of the stream listener.
package ads.core;

interface ByteReader { int read(byte[] b, int off, int len); }

final class f02 { }

final class jx1 { }
