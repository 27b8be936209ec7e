package app.listeners;

import java.util.Locale;

import stickers.emojis.data.TenorCategoryObject;
import stickers.emojis.frg.TrendingFragment;
import stickers.emojis.tenor.data.TenorCategoriesResponse;
import tenorapi.TenorApiService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "stickers.emojis.frg.TrendingFragment$onViewCreated$5", f = "TrendingFragment.kt", l = {}, m = "invokeSuspend")
public final class TrendingCategoriesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TrendingFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrendingCategoriesCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TrendingFragment trendingFragment = this.fragment;
        int state = TrendingFragment.DEFAULT_STATE;
        trendingFragment.getClass();
        // A new HTTP client and service are built on every run; nothing is cached between runs.
        aj.b_2 loggingInterceptor = new aj.b_2();
        loggingInterceptor.c = 1;
        oi.v_2.a_2 clientBuilder = new oi.v_2.a_2();
        clientBuilder.c.add(loggingInterceptor);
        oi.v_2 client = new oi.v_2(clientBuilder);
        fj.b0_2.b_2 retrofitBuilder = new fj.b0_2.b_2();
        retrofitBuilder.b("https://tenor.googleapis.com/");
        retrofitBuilder.b = client;
        retrofitBuilder.a(gj.a_2.c());
        Object service = retrofitBuilder.c().b(TenorApiService.class);
        Intrinsics.checkNotNullExpressionValue(service, "Builder()\n              \u2026orApiService::class.java)");
        TenorApiService tenorApiService = (TenorApiService) service;
        try {
            // Language and country come from the default locale, so the results follow the device
            // settings at call time.
            fj.b_2<TenorCategoriesResponse> categories = tenorApiService.getCategories("featured", "medium", Locale.getDefault().getLanguage(),
                    Locale.getDefault().getCountry(), "YOUR_TENOR_API_KEY", "YOUR_TENOR_CLIENT_KEY");
            Intrinsics.checkNotNull(categories);
            oi.r url = categories.e().a;
            fj.a0_2 response = categories.d();
            // The body is read only for status 200; any other status is skipped without notice.
            if (response.a.f == 200) {
                Object body = response.b;
                Intrinsics.checkNotNull(body);
                for (TenorCategoryObject tenorCategoryObject : ((TenorCategoriesResponse) body).getTags()) {
                    tenorCategoryObject.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }

    public TrendingCategoriesCoroutine(TrendingFragment trendingFragment, Continuation<? super TrendingCategoriesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = trendingFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TrendingCategoriesCoroutine(this.fragment, (Continuation) continuation);
    }
}
