// Stand-in for the ad SDK's products and values of the engine and ad components, under the names the code calls; a product keeps what it was built from.
package ads.core;

final class f11 extends Product { f11(Object... p) { super(p); } }
final class kg0 extends Product { kg0(Object... p) { super(p); } }
final class wg0 extends Product { wg0(Object... p) { super(p); } }
final class ch0 extends Product { ch0(Object... p) { super(p); } }
final class qp0 extends Product { qp0(Object... p) { super(p); } }
final class vj0 extends Product { vj0(Object... p) { super(p); } }
final class mk0 extends Product { mk0(Object... p) { super(p); } }
final class qh0 extends Product { qh0(Object... p) { super(p); } }
final class fh0 extends Product { fh0(Object... p) { super(p); } }
final class pf0 extends Product { pf0(Object... p) { super(p); } }
final class vk0 extends Product { vk0(Object... p) { super(p); } }
final class bf1 extends Product { bf1(Object... p) { super(p); } }
final class sg0 extends Product { sg0(Object... p) { super(p); } }
final class ke0 extends Product { ke0(Object... p) { super(p); } }
final class pj0 extends Product { pj0(Object... p) { super(p); } }
final class zj0 extends Product { zj0(Object... p) { super(p); } }
final class ei0 extends Product { ei0(Object... p) { super(p); } }
final class sl0 extends Product { sl0(Object... p) { super(p); } }
final class ep0 extends Product { ep0(Object... p) { super(p); } }
final class xd0 extends Product { xd0(Object... p) { super(p); } }
final class hg0 extends Product { hg0(Object... p) { super(p); } }
final class hh0 extends Product { hh0(Object... p) { super(p); } }
final class ij0 extends Product { ij0(Object... p) { super(p); } }
final class t11 extends Product { t11(Object... p) { super(p); } }
final class u11 extends Product { u11(Object... p) { super(p); } }
final class z11 extends Product { z11(Object... p) { super(p); } }

final class xa1 { }
final class cc1 { }
final class ub1 { }
final class fy0 { }
final class cs0 { }
final class mh0 { }
final class vh1 { }
final class ec1 { }
final class hi0 { }
final class qk0 { }
final class f60 { }
final class zm0 { }
