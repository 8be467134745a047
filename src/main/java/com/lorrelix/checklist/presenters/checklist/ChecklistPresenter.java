/*
 * Presenter for a checklist screen tied to one shop id and one template id. It holds a lazily
 * injected REST client and a pending call that is cancelled when the view is destroyed.
 */
package com.lorrelix.checklist.presenters.checklist;

import com.lorrelix.checklist.core.model.Question;
import com.lorrelix.checklist.core.net.IRestApi;
import com.lorrelix.checklist.presenters.BasePresenter;

import java.util.List;

import kotlin.Lazy;

import okhttp3.ResponseBody;

import org.koin.java.KoinJavaComponent;

import retrofit2.Call;

public class ChecklistPresenter extends BasePresenter<ChecklistCommon.View> implements ChecklistCommon.Presenter {

    /**
     * Koin resolves IRestApi only on the first access to the Lazy value, not at construction.
     */
    private Lazy<IRestApi> apiClient = KoinJavaComponent.inject(IRestApi.class);
    private Call<ResponseBody> body;

    private final long shopId;
    private final long templateId;

    public ChecklistPresenter(long shopId, long templateId) {
        this.shopId = shopId;
        this.templateId = templateId;
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
    }

    @Override
    public void onDestroyView() {
        // The pending call, if set, is cancelled first; then the base class drops the view and
        // disposes the subscriptions.
        if (body != null) body.cancel();
        super.onDestroyView();
    }

    @Override
    public void updateComment(String comment, long questId) {

    }

    /**
     * Callback carrying a count and two question lists.
     */
    public interface OnDataRequired {
        void invoke(int count, List<Question> fraudOveralls, List<Question> generalOveralls);
    }

}
