package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class vj1 {
    public static final u51 u = new u51(new Object());
    public final u92 a;
    public final u51 b;
    public final long c;
    public final long d;
    public final int e;
    public final r80 f;
    public final boolean g;
    public final ta2 h;
    public final ab2 i;
    public final List j;
    public final u51 k;
    public final boolean l;
    public final int m;
    public final int n;
    public final wj1 o;
    public volatile long q;
    public volatile long r;
    public volatile long s;
    public volatile long t;
    public final boolean p;

    public vj1(u92 a, u51 b, long c, long d, int e, r80 f, boolean g, ta2 h, ab2 i, List j, u51 k, boolean l, int m,
            int n, wj1 o, long q, long r, long s, long t, boolean p) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.q = q;
        this.r = r;
        this.s = s;
        this.t = t;
        this.p = p;
    }

    public static vj1 j(ab2 result) {
        r92 timeline = u92.a;
        ta2 groups = ta2.d;
        cs0 emptyList = gs0.k;
        wq1 metadata = wq1.n;
        wj1 parameters = wj1.d;
        u51 id = vj1.u;
        return new vj1(timeline, id, -9223372036854775807L, 0L, 1, null, false, groups, result, metadata, id, false, 1, 0,
                parameters, 0L, 0L, 0L, 0L, false);
    }

    public final vj1 a() {
        return new vj1(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, q, r, k(), SystemClock.elapsedRealtime(), p);
    }

    public final vj1 b(boolean value) {
        return new vj1(a, b, c, d, e, f, value, h, i, j, k, l, m, n, o, q, r, s, t, p);
    }

    public final vj1 c(u51 id) {
        return new vj1(a, b, c, d, e, f, g, h, i, j, id, l, m, n, o, q, r, s, t, p);
    }

    public final vj1 d(u51 id, long position, long requested, long offset, long buffered, ta2 groups, ab2 result,
            List list) {
        return new vj1(a, id, requested, offset, e, f, g, groups, result, list, k, l, m, n, o, q, buffered, position,
                SystemClock.elapsedRealtime(), p);
    }

    public final vj1 e(int first, int second, boolean value) {
        return new vj1(a, b, c, d, e, f, g, h, i, j, k, value, first, second, o, q, r, s, t, p);
    }

    public final vj1 f(r80 error) {
        return new vj1(a, b, c, d, e, error, g, h, i, j, k, l, m, n, o, q, r, s, t, p);
    }

    public final vj1 g(int state) {
        return new vj1(a, b, c, d, state, f, g, h, i, j, k, l, m, n, o, q, r, s, t, p);
    }

    public final vj1 h(boolean value) {
        return new vj1(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, q, r, s, t, value);
    }

    public final vj1 i(u92 timeline) {
        return new vj1(timeline, b, c, d, e, f, g, h, i, j, k, l, m, n, o, q, r, s, t, p);
    }

    public final long k() {
        if (!l()) {
            return this.s;
        }
        long updateTime;
        long position;
        // Re-read until both values come from the same update.
        do {
            updateTime = this.t;
            position = this.s;
        } while (updateTime != this.t);
        long elapsed = SystemClock.elapsedRealtime() - updateTime;
        return cf2.G(cf2.R(position) + (long) (elapsed * o.a));
    }

    public final boolean l() {
        return e == 3 && l && n == 0;
    }
}
