/*
 * Binds PreviewItem entries into cardview_post_preview cards. Each row gets title, date and
 * divider text, a Picasso-loaded picture with PreviewImageCallback as the fallback, and its HTML
 * content rendered in a WebView. Both the card and its read-more button open the same article,
 * through PreviewCardClickListener and PreviewReadMoreClickListener. Title and date take the
 * AppController typefaces.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmero.boldnews.AppController;
import com.zenmero.boldnews.R;

import java.util.List;

import com.squareup.picasso.Picasso;
import model.PreviewItem;

public final class PreviewAdapter
  extends RecyclerView.Adapter<PreviewAdapter.PreviewViewHolder>
{
  public Context context;
  public List<PreviewItem> items;
  
  public PreviewAdapter(Context context, List<PreviewItem> items)
  {
    this.context = context;
    this.items = items;
  }
  
  public int getItemCount()
  {
    return items.size();
  }
  
  public PreviewAdapter.PreviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new PreviewViewHolder(LayoutInflater.from(context).inflate(R.layout.cardview_post_preview, null));
  }
  
  /**
   * Any exception while binding is caught and dropped, and the remaining steps for that row are
   * skipped. The two click listeners are attached before the typefaces, so a typeface failure
   * leaves both of them in place.
   */
  public void onBindViewHolder(PreviewAdapter.PreviewViewHolder previewViewHolder, int position)
  {
    try
    {
      previewViewHolder.title.setText(items.get(position).title);
      previewViewHolder.date.setText(items.get(position).date);
      previewViewHolder.divider.setText(items.get(position).divider);
      Picasso imageLoader = Picasso.with(context);
      Uri imageUri = items.get(position).imageUri;
      imageLoader.load(imageUri).into(previewViewHolder.picture, new PreviewImageCallback(previewViewHolder));
      previewViewHolder.content.loadDataWithBaseURL(null, "<html><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/font/PTSerif.ttf\"); } @font-face {font-family: MyFont2;src: url(\"file:///android_asset/font/Roboto.ttf\"); } body,* {font-family: MyFont; font-size: 16px;}  </style><body>" + items.get(position).content + "</body></html>", "text/html", "UTF-8", null);
      // The card and the read-more button get separate listeners. Each one captures the bound
      // position and launches ArticlePage with the same "post_id".
      previewViewHolder.card.setOnClickListener(new PreviewCardClickListener(this, position));
      previewViewHolder.readMoreButton.setOnClickListener(new PreviewReadMoreClickListener(this, position));
      previewViewHolder.title.setTypeface(AppController.getInstance().oswaldTypeface);
      // The date uses the Roboto typeface. The divider text keeps the typeface set by the layout.
      previewViewHolder.date.setTypeface(AppController.getInstance().robotoTypeface);
      return;
    }
    catch (Exception ignored) {}
  }
  
  public static final class PreviewViewHolder
    extends RecyclerView.ViewHolder
  {
    public CardView card;
    public WebView content;
    public TextView date;
    public TextView divider;
    public ImageView picture;
    public Button readMoreButton;
    public TextView title;
    
    public PreviewViewHolder(View view)
    {
      super(view);
      title = ((TextView)view.findViewById(R.id.previewTitle));
      date = ((TextView)view.findViewById(R.id.previewDate));
      divider = ((TextView)view.findViewById(R.id.dividerText));
      picture = ((ImageView)view.findViewById(R.id.previewPicture));
      content = ((WebView)view.findViewById(R.id.previewContent));
      readMoreButton = ((Button)view.findViewById(R.id.readMore));
      card = ((CardView)view.findViewById(R.id.cardview_post_preview));
    }
  }
}
