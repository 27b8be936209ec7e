/*
 * Builds a client for TenorApiService and requests its featured categories with the device's
 * language and country, then walks the tag list in the response. Everything runs in a single
 * invokeSuspend pass; create makes a fresh instance for the same fragment and invoke runs it. Any
 * exception from the request or the body is printed and swallowed, and if_.m_2.a is returned in
 * every case.
 */
package app.listeners;

import java.util.Locale;

import stickers.emojis.data.TenorCategoryObject;
import stickers.emojis.frg.TrendingFragment;
import stickers.emojis.tenor.data.TenorCategoriesResponse;
import tenorapi.TenorApiService;

@of.e_2(c = "stickers.emojis.frg.TrendingFragment$onViewCreated$5", f = "TrendingFragment.kt", l = {}, m = "invokeSuspend")
public final class TrendingCategoriesCoroutine extends of.i_2 implements tf.p {
    public final TrendingFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TrendingCategoriesCoroutine) (Object) create((ki.c0_2) obj, (mf.d_2) obj2)).invokeSuspend(if_.m_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v4.f.s(obj);
        TrendingFragment trendingFragment = this.fragment;
        int state = TrendingFragment.DEFAULT_STATE;
        trendingFragment.getClass();
        // A new interceptor, client and service are built on every run; nothing is kept between
        // runs.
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
        uf.j_2.e(service, "Builder()\n              \u2026orApiService::class.java)");
        TenorApiService tenorApiService = (TenorApiService) service;
        try {
            // Locale.getDefault supplies the language and country codes, for example en and US on
            // a US English device, so the request follows the device locale.
            fj.b_2<TenorCategoriesResponse> categories = tenorApiService.getCategories("featured", "medium", Locale.getDefault().getLanguage(),
                    Locale.getDefault().getCountry(), "YOUR_TENOR_API_KEY", "YOUR_TENOR_CLIENT_KEY");
            uf.j_2.c(categories);
            oi.r url = categories.e().a;
            fj.a0_2 response = categories.d();
            // The body is read only when response.a.f equals 200; any other value skips the loop,
            // and a null body makes checkNotNull throw into the catch.
            if (response.a.f == 200) {
                Object body = response.b;
                uf.j_2.c(body);
                for (TenorCategoryObject tenorCategoryObject : ((TenorCategoriesResponse) body).getTags()) {
                    tenorCategoryObject.getName();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return if_.m_2.a;
    }

    public TrendingCategoriesCoroutine(TrendingFragment trendingFragment, mf.d_2<? super TrendingCategoriesCoroutine> continuation) {
        super(2, (mf.d_2) continuation);
        this.fragment = trendingFragment;
    }

    @Override
    public final mf.d_2<if_.m_2> create(Object obj, mf.d_2<?> continuation) {
        return (mf.d_2<if_.m_2>) (mf.d_2) new TrendingCategoriesCoroutine(this.fragment, (mf.d_2) continuation);
    }
}
