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
        String val = this.key;
        CoreConfig state = platform;
        FlagRule flag;
        if (property != null)
        {
            flag = (FlagRule) (state.getRules()
                    .get(property));
        }
        else
        {
            state.getClass();
            flag = null;
        }
        if (flag != null && flag.matches(val))
        {
            QualityManager sdk = owner.manager;
            String T = QualityManager.TAG;
            sdk.setActive(true);
        }
    }
}
