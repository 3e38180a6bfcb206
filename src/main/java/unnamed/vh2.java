package unnamed;

import java.util.LinkedHashMap;
import java.util.Set;

public final class vh2 {
    public final byte a;
    public final LinkedHashMap b;

    public vh2(byte kind) {
        this.a = kind;
        switch (kind) {
            case 1:
                // access-ordered map
                this.b = new LinkedHashMap<>(0, 0.75f, true);
                return;
            default:
                this.b = new LinkedHashMap<>();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.a) {
            case 0:
                String name = tq1.a(vh2.class).b();
                if (name == null) {
                    name = "ViewModelStore";
                }
                int hashCode = hashCode();
                y5.f(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                Set keys = jp.x0((Iterable) this.b.keySet());
                String obj = name + '@' + hex;
                return obj + "(keys=" + keys + ")";
            default:
                return super.toString();
        }
    }
}
