/*
 * Loads the user's recent transactions in the background and shows them as a list grouped under
 * date headers, or an empty view when none come back. onCreateView starts the request, and
 * onTransactionsLoaded builds an AdapterGroup that holds header items and one TransactionAdapter
 * per run of same-date rows. Each row shows its amount, description and dates; withdrawal rows
 * also get a three-step progress panel set by updateWithdrawStatus from the shared stepLabels. A
 * row's action button emails an invoice through the same WithdrawRepositoryFacade, and a loading
 * dialog kept in a field stays up until the reply arrives. Both subscriptions are stored so
 * onDestroy can dispose them.
 */
package com.app.dream11.account;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.app.dream11.Dream11.BaseFragment;
import com.app.dream11.Dream11.DreamApplication;
import com.app.dream11.Model.RecentTransaction;
import com.app.dream11.Model.RecentTransactionsResponse;
import com.app.dream11.Model.RecentTrasEmailInvoice;
import com.app.dream11Pro.R;
import com.dream11.androidhelpers.adapters.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import app.databinding.ApiResponse;
import app.databinding.AppUtils;
import app.databinding.DateTimeUtils;
import io.reactivex.disposables.Disposable;
import app.databinding.LoadingDialog;
import app.databinding.PagedRecyclerView;
import app.databinding.RelativeTimeTextView;
import app.databinding.RowViewHolder;
import io.reactivex.schedulers.Schedulers;
import app.databinding.TextItem;
import app.databinding.WithdrawRepositoryFacade;
import app.databinding.AdapterGroup;

public class RecentTransactionsFragment extends BaseFragment {
  RelativeLayout container;
  LoadingDialog loadingDialog;
  /**
   * Labels for the withdrawal progress panel, one per step; the step indices 0, 1 and 2 set in
   * updateWithdrawStatus select them in this order.
   */
  List<String> stepLabels = new ArrayList<>();
  private Disposable recentTransactionsDisposable;
  private Disposable invoiceDisposable;
  private WithdrawRepositoryFacade transactionService;
  private PagedRecyclerView transactionsList;
  private List<RecentTransaction> transactions;
  private ProgressBar loadingProgress;
  private RelativeTimeTextView emptyView;
  private String defaultText = "";

  public RecentTransactionsFragment() {
    // Filled once per fragment instance, so the panel in every row reuses the same three-entry
    // list.
    stepLabels.add("Withdrawal\nRequested");
    stepLabels.add("Withdrawal\nProcessed");
    stepLabels.add("Amount \nCredited");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.recent_transactions_list_view, container, false);
    setTitle("RECENT TRANSACTIONS");
    transactionsList = (PagedRecyclerView) view.findViewById(R.id.transactions_list);
    transactionsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
    this.container = (RelativeLayout) view.findViewById(R.id.transactions_list_container);
    loadingProgress = (ProgressBar) view.findViewById(R.id.activity_loading_spinner);
    emptyView = (RelativeTimeTextView) view.findViewById(R.id.empty_view);
    // The spinner stays up and the list stays hidden until the request succeeds or fails.
    loadingProgress.setVisibility(View.VISIBLE);
    transactionsList.setVisibility(View.GONE);
    transactionService = new WithdrawRepositoryFacade();

    // The request runs on the io scheduler and its result is delivered on the main thread, because
    // both callbacks change views. The Disposable is kept so onDestroy can stop delivery once the
    // fragment is gone.
    recentTransactionsDisposable = transactionService.getRecentTransactions()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        response -> onTransactionsLoaded(response),
        e -> onTransactionsError(e)
      );
    return view;
  }

  private void onTransactionsLoaded(RecentTransactionsResponse response) {
    loadingProgress.setVisibility(View.GONE);
    // Each branch below sets the final visibility, and an empty list shows emptyView in place of
    // the list.
    transactionsList.setVisibility(View.VISIBLE);
    transactions = response.getRecentTransactions();
    if (transactions.size() == 0) {
      emptyView.setVisibility(View.VISIBLE);
      transactionsList.setVisibility(View.GONE);
    } else {
      emptyView.setVisibility(View.GONE);
      transactionsList.setVisibility(View.VISIBLE);

      populateTransactionList(transactions);
    }
  }

  private void onTransactionsError(Throwable error) {
    // Only the spinner is hidden here. The list stays hidden, and the error is shown against the
    // container layout.
    loadingProgress.setVisibility(View.GONE);
    showError(container, error);
  }

  // Groups consecutive transactions sharing the same formatted date under one header.
  private void populateTransactionList(List<RecentTransaction> transactions) {
    // Holds, in order, a header item and then the adapter for that date's rows. For dates A, A, B
    // it becomes header A, an adapter of two rows, header B, and an adapter of one row.
    AdapterGroup group = new AdapterGroup();

    String prevGroup = "";
    for (int i = 0; i < transactions.size(); i++) {
      RecentTransaction transaction = transactions.get(i);
      // Every transaction time is parsed with this same pattern, so rows are grouped by their
      // formatted date strings rather than by raw times.
      String date = DateTimeUtils.formatLongDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", transactions.get(i).getTxnTime());
      // prevGroup remembers only the last header, so a date that comes back after a different one,
      // as in A, B, A, gets a second header.
      if (!prevGroup.equals(date)) {
        group.add(new TextItem(R.layout.list_group_header, date));
        List<RecentTransaction> groupItems = new ArrayList<>();
        // The inner loop takes in the run of rows with this date. Tracing A, A, B: i goes 0, 1, 2,
        // row 2 does not match, i steps back to 1, and the outer i++ lands on 2 for B. When a run
        // reaches the end of the list, i equals size and the outer loop stops.
        while (i < transactions.size()) {
          transaction = transactions.get(i);
          if (date.equals(DateTimeUtils.formatLongDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", transaction.getTxnTime()))) {
            groupItems.add(transaction);
            i++;
          } else {
            // Step back so the outer loop picks up the first item of the next date.
            i--;
            break;
          }
        }
        group.add(new TransactionAdapter(groupItems));
        prevGroup = date;
      }
    }
    // The whole group replaces any adapter the list had before.
    transactionsList.setAdapter(group);
  }

  private void requestInvoiceEmail(RecentTransaction transaction) {
    // A new LoadingDialog is made for each request and kept in the field so the success or error
    // callback can dismiss it.
    loadingDialog = new LoadingDialog(getContext());
    loadingDialog.show();
    RecentTrasEmailInvoice invoice =
      new RecentTrasEmailInvoice(provider.getDevice(), provider.getEventData());
    // The invoice request is identified by the transaction's league id and transaction id.
    invoice.setInvLeagueId(transaction.getLeagueId());
    invoice.setInvTransId(transaction.getTransactionId());
    // Threading matches the list request, with the network call on io and the callbacks on the
    // main thread. The Disposable is kept for onDestroy.
    invoiceDisposable = transactionService.emailInvoice(invoice)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        response -> onInvoiceSent(response),
        e -> onInvoiceError(e)
      );
  }

  private void onInvoiceError(Throwable error) {
    loadingDialog.dismiss();
    showError(container, error);
  }

  private void onInvoiceSent(ApiResponse response) {
    loadingDialog.dismiss();
    // The success message goes through showError with an empty first text and the
    // invoice_send_success string.
    showError(container, "", getString(R.string.invoice_send_success), true);
  }

  // Withdraw status codes: "3" failed, "0" requested, "2" processed, "1" credited.
  private void updateWithdrawStatus(RecentTransaction transaction, RowViewHolder holder) {
    // A null status hides only the progress panel and leaves valueText as it is.
    if (transaction.getWithdrawStatus() != null) {
      // A failed withdrawal shows no panel and no value, only a red "Withdrawal Failed" subtitle.
      if (transaction.getWithdrawStatus().equals("3")) {
        holder.valueText.setVisibility(View.GONE);
        holder.infoPanel.setVisibility(View.GONE);
        holder.subtitleView.setText("Withdrawal Failed");
        holder.subtitleView.setTextColor(getResources().getColor(R.color.wallet_red));
      } else {
        // The panel is styled and reset to step 0 before the code is checked, so any code other
        // than "0", "2" or "1" leaves it on the first step.
        holder.infoPanel.setCurrentStep(0)
          .setLabels(stepLabels)
          .setTextSize(12)
          .setCompletedColor(ContextCompat.getColor(getContext(), R.color.spinner_start_color))
          .setAttentionColor(ContextCompat.getColor(getContext(), R.color.lb_primary_text_color))
          .setPendingColor(ContextCompat.getColor(getContext(), R.color.account_txt_color))
          .setLineColor(ContextCompat.getColor(getContext(), R.color.lb_primary_text_color))
          .setCompletedIcon(ContextCompat.getDrawable(getContext(), R.drawable.step_completed))
          .setAttentionIcon(ContextCompat.getDrawable(getContext(), R.drawable.step_attention))
          .setPendingIcon(ContextCompat.getDrawable(getContext(), R.drawable.step_notcompleted));
        holder.valueText.setVisibility(View.GONE);
        holder.infoPanel.setVisibility(View.VISIBLE);
        if (transaction.getWithdrawStatus().equals("0")) {
          holder.infoPanel.setCurrentStep(0);
        } else if (transaction.getWithdrawStatus().equals("2")) {
          holder.infoPanel.setCurrentStep(1);
        } else if (transaction.getWithdrawStatus().equals("1")) {
          holder.infoPanel.setCurrentStep(2);
        }
        // Invalidating makes the progress view redraw with the step just set.
        holder.infoPanel.getProgressView().invalidate();
      }
    } else {
      holder.infoPanel.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Disposing stops pending callbacks that would otherwise touch this fragment's views after it
    // is destroyed.
    if (invoiceDisposable != null && !invoiceDisposable.isDisposed())
      invoiceDisposable.dispose();
    if (recentTransactionsDisposable != null && !recentTransactionsDisposable.isDisposed())
      recentTransactionsDisposable.dispose();
  }

  /**
   * Adapter for the rows of one date group, with the same layout for every row. Each group has its
   * own adapter, so expandedPosition is tracked per date group.
   */
  class TransactionAdapter extends BaseAdapter {
    /**
     * Position of the expanded row in this group, or -1 when no row is expanded.
     */
    int expandedPosition = -1;
    int previousPosition = 0;
    private List<RecentTransaction> transactions;

    public TransactionAdapter(List<RecentTransaction> transactions) {
      this.transactions = transactions;
    }

    @Override public int getItemLayoutType(int position) {
      return R.layout.recent_transaction_list_item;
    }

    @Override public void onBindVH(ViewHolder bvh, int position) {
      final RecentTransaction transaction = transactions.get(position);
      RowViewHolder holder = (RowViewHolder) bvh;
      // Debit amounts get a "- " prefix and credits a "+ " prefix, compared ignoring case, while
      // any other type shows the bare amount. A debit of 500 reads "- ", then the rupees string,
      // then 500 as formatted by formatIndianDouble.
      if ("Debit".equalsIgnoreCase(transaction.getActionTransType())) {
        holder.titleView.setText(
          "- " + DreamApplication.getInstance().getString(R.string.rupees) +
            AppUtils.formatIndianDouble(transaction.getAmount()));
      } else if ("Credit".equalsIgnoreCase(transaction.getActionTransType())) {
        holder.titleView.setText(
          "+ " + DreamApplication.getInstance().getString(R.string.rupees) +
            AppUtils.formatIndianDouble(transaction.getAmount()));
      } else {
        holder.titleView.setText(
          DreamApplication.getInstance().getString(R.string.rupees) +
            AppUtils.formatIndianDouble(transaction.getAmount()));
      }

      // Toggle the expanded row; rebinding the whole list refreshes the other rows.
      holder.rootView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          // The listener keeps the position from this bind, and a tap compares it with the row
          // that is currently expanded.
          if (expandedPosition == position) {
            expandedPosition = -1;
          } else {
            expandedPosition = position;
          }
          transactionsList.getAdapter().notifyDataSetChanged();
        }
      });

      holder.subtitleView.setText(transaction.getActionDesc());
      holder.subtitleView.setTextColor(getResources().getColor(R.color.lb_primary_text_color));
      // The invoice button appears only when isInvoice is exactly 1.
      if (transaction.getIsInvoice() == 1) {
        holder.actionButton.setVisibility(View.VISIBLE);
      } else {
        holder.actionButton.setVisibility(View.GONE);
      }
      // Here the action type must equal "withdraw" exactly, while the date label below compares it
      // ignoring case.
      if ("withdraw".equals(transaction.getActionType())) {
        updateWithdrawStatus(transaction, holder);
      } else {
        holder.valueText.setVisibility(View.GONE);
        holder.infoPanel.setVisibility(View.GONE);
      }
      // The expanded row turns its icon 180 degrees, shows the divider and hides amountText. At
      // 360 degrees the icon is drawn unturned.
      if (expandedPosition == position) {
        holder.iconView.setRotation(180);
        holder.divider.setVisibility(View.VISIBLE);
        holder.amountText.setVisibility(View.GONE);
      } else {
        holder.iconView.setRotation(360);
        holder.divider.setVisibility(View.GONE);
        holder.amountText.setVisibility(View.VISIBLE);
      }

      holder.actionButton.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          requestInvoiceEmail(transaction);
        }
      });
      String expDate;
      // Withdrawals show the expected date as the transaction supplies it, and other rows show the
      // transaction time formatted with the same pattern used for grouping.
      if ("withdraw".equalsIgnoreCase(transaction.getActionType())) {
        holder.detailText.setText("Expected Date:");
        expDate = transaction.getExpDate();
      } else {
        holder.detailText.setText("Transaction Date:");
        expDate = DateTimeUtils.formatDateTime("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", transaction.getTxnTime(), false);
      }
      holder.countText.setText(expDate);
      // The status text shows the team name from the device cache, and it is the same for every
      // row.
      String label = DreamApplication.getInstance().getDeviceCache().getTeamName();
      holder.statusText.setText(label);
      holder.labelText.setText(transaction.getTransactionId());
    }

    /**
     * Row count is the size of this group's list, not of all transactions.
     */
    @Override public int getCount() {
      return transactions.size();
    }
  }
}
