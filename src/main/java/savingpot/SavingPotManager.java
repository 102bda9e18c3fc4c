package savingpot;

import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.coin.ServiceManager;
import app.http.HttpRequest;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * The member's money box (savingPot, countDownTime, isCanAward) as the server keeps it. refresh
 * fetches it; each listener hears every new model while its owner is started.
 */
public class SavingPotManager {
    private static final SavingPotManager INSTANCE = new SavingPotManager();

    private final MutableLiveData<MoneyBoxModel> model = new MutableLiveData<>();

    public static SavingPotManager getInstance() {
        return INSTANCE;
    }

    public void addListener(LifecycleOwner owner, Consumer<MoneyBoxModel> listener) {
        model.observe(owner, listener::accept);
    }

    /** Removes every listener of this owner. */
    public void removeListener(LifecycleOwner owner) {
        model.removeObservers(owner);
    }

    /** The last model fetched, null before the first answer. */
    public MoneyBoxModel getModel() {
        return model.getValue();
    }

    public void refresh() {
        HttpRequest.get(ServiceManager.getActivityService().getSavingPotBaseUrl(), "SavingPot/Info")
                .execute(new HttpRequest.JsonResponseListener<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel result) {
                        if (result != null) {
                            model.postValue(result);
                        }
                    }
                });
    }
}
