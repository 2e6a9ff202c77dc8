/*
 * Volley error callback for the search request. Every VolleyError, whatever its kind, leads to the
 * same SearchPage.showError call with a fixed Turkish message, and the error itself is never read.
 */
package f2;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.zenmero.boldnews.SearchPage.SearchPage;

/**
 * A failed search shows the same connection message as the other screens.
 */
public final class ErrorListener implements Response.ErrorListener {
    public final SearchPage page;

    public ErrorListener(SearchPage source) {
        this.page = source;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        page.showError("Bir sorun oluştu. Bağlantınızı kontrol edin ve tekrar deneyin.");
    }
}
