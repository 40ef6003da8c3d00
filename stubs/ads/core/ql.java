// Stand-in for the Google ad SDK's signal, cache and reporting flags, under the names the code calls.
package ads.core;

final class ql { static final hj a = new hj("timed_signal_timeout_ms", 1000L); }

final class jl { static final hj a = new hj("cache_key_lookup", false); }

final class wk { static final hj c = new hj("report_through_reporter", false); }
