/*
 * Adapts a list of linked social accounts to rows of a RecyclerView, each showing the provider
 * name, with the email when one is known. The list is kept by reference, so a change to it shows
 * only after the adapter is notified. A tap on a row passes that row's account to the listener's
 * unlink confirmation.
 */
package sso;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import tv.cybedex.tucano.common.model.config.SsoSocialLinkedAccountsData;
import tv.norvalix.beemix.selecta.R;

/**
 * The social accounts linked to the user's account, one row each ("provider - email"); tapping a
 * row asks the listener to confirm unlinking it.
 */
public class SsoAccountsAdapter extends RecyclerView.Adapter<SsoAccountsAdapter.ViewHolder> {

    public interface SsoAccountsListener {
        void confirmUnlinkSsoAccount(SsoSocialLinkedAccountsData linkedAccountsData);
    }

    private final ArrayList<SsoSocialLinkedAccountsData> accounts;
    private final SsoAccountsListener listener;

    public SsoAccountsAdapter(ArrayList<SsoSocialLinkedAccountsData> accounts, SsoAccountsListener listener) {
        this.accounts = accounts;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sso_social, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SsoSocialLinkedAccountsData account = accounts.get(position);
        // Example: name N with email E shows "N - E"; with no email only "N" is shown.
        holder.name.setText(account.getEmail() == null ? account.getName() : account.getName() + " - " + account.getEmail());
        // The account is captured at bind time, so the tap reports the account the row was last
        // bound to.
        holder.itemView.setOnClickListener(v -> listener.confirmUnlinkSsoAccount(account));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_sso_social_name);
        }
    }
}
