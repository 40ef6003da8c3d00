// Stand-in for Firebase installations' stored entry and its builder: the installation id (a) and registration status (c).
package k7;

public final class a_2 {
    public final String a;
    public final int c;

    public a_2(String fid, int status) {
        this.a = fid;
        this.c = status;
    }

    public static final class a_3 {
        public String a;
        private int status;

        public a_3(a_2 entry) {
            this.a = entry.a;
            this.status = entry.c;
        }

        public a_3 b(int status) {
            this.status = status;
            return this;
        }

        public a_2 a() {
            return new a_2(this.a, this.status);
        }
    }
}
