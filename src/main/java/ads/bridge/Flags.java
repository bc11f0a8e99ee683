package ads.bridge;

public final class Flags {

    public boolean enabled = false;
    public boolean ready = false;

}
