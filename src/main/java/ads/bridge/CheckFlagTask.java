package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CheckFlagTask implements Action {
    public final String key;
    public final QualityController owner;

    public CheckFlagTask(QualityController holder, String pref) {
        this.owner = holder;
        this.key = pref;
    }

    @Override
    public final void run() {
        CoreConfig platform  = CoreConfig.getInstance();
        String property = StringFog.decrypt("", "");
        FlagRule flag;
        if (property != null)
        {
            flag = (FlagRule) (platform.getRules()
                    .get(property));
        }
        else
        {
            platform.getClass();
            flag = null;
        }
        if (flag != null && flag.matches(key))
        {
            owner.manager.setActive(true);
        }
    }
}
