/*
 * Shows one car order, found by the invoice number passed in the launching Intent, and lets the
 * user cancel it, view its history and upload or delete its documents. onCreate binds the views,
 * builds the list adapters in setupRecyclerViews and then calls loadData. loadData makes a single
 * order-details request and splits the one response into parallel Rx streams; each parses one part
 * on a computation thread, and most hand the result to a bind or show method, or a field, on the
 * main thread. Fields filled by those streams, such as carConfigurationId, cancellationReasons and
 * orderHistory, are later read by the cancel button, the upload request and the history dialog, so
 * those actions see null or empty values until the response has arrived. Picked photos are
 * downscaled, encoded and posted by uploadDocument, and a confirmed cancellation from
 * CancelOrderActivity runs loadData again.
 */
package com.talrenex.app.activities.account;

import ext.dialogs.alert.core.AlertDialog2;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.talrenex.app.R;

import app.util.AppUtils;
import app.photo.PhotoPicker;
import app.common.StringUtils;
import com.google.gson.Gson;
import com.squareup.picasso.RequestCreator;
import app.account.callbacks.OrderDetailsItemAdapter;
import app.account.callbacks.ZeroDepreciationToggleListener;
import app.account.callbacks.ExtendedWarrantyToggleListener;
import app.account.callbacks.DocumentsDialogConsumer;
import app.account.callbacks.OrderInfoAdapter;
import app.account.callbacks.UploadDocumentConsumer;
import app.account.callbacks.DeleteDocumentConsumer;
import app.ui.adapters.OfferDetailsAdapter;
import app.ui.adapters.BenefitsAdapter;
import app.ui.adapters.PurchaseOptionsAdapter;
import app.ui.adapters.StrikePriceAdapter;
import app.databinding2.TwoTextBinding;
import app.network.ApiClient;
import app.network.BaseActivity;
import app.network.ApiResponse;
import app.cars.model.ODDocumentItem;
import app.cars.model.ODHistoryItem;
import app.cars.model.ODModelDetailsItem;
import app.cars.model.PDOfferItem;
import app.cars.model.Benefit;
import app.cars.model.OfferItem2;
import app.cars.model.SpecificationItem;
import app.wishlist.Navigator;
import app.adapter.LoadMoreAdapter;
import ui.decoration.DividerItemDecoration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements PhotoPicker.Listener so that a picked image arrives in onPhotoPicked; picasso and
 * utils come from BaseActivity, and every subscription made here is added to
 * utils.getDisposables().
 */
public class OrderDetailsActivity extends BaseActivity implements PhotoPicker.Listener {
	@BindView(R.id.cancelOrderButton)
	public Button cancelOrderButton;
	@BindView(R.id.completeApplicationButton)
	public Button completeApplicationButton;
	/**
	 * Replaced in setupRecyclerViews by the invoiceNo Intent extra, which is null when the extra
	 * is missing, so this initial value never reaches a request.
	 */
	public String invoiceNo = "INV-ACME-6528";
	/**
	 * Read from the Intent in setupRecyclerViews; when true, back opens the home screen instead of
	 * using the default back behaviour.
	 */
	public boolean goToHome = false;
	@BindView(R.id.toolbar)
	public Toolbar toolbar;
	@BindView(R.id.carImageView)
	public ImageView carImageView;
	@BindView(R.id.carNameTextView)
	public TextView carNameTextView;
	@BindView(R.id.bookingStatusTextView)
	public TextView bookingStatusTextView;
	@BindView(R.id.bookingAmountTextView)
	public TextView bookingAmountTextView;
	@BindView(R.id.priceItemRecyclerView)
	public RecyclerView priceItemRecyclerView;
	@BindView(R.id.cardView13)
	public CardView cardView13;
	@BindView(R.id.invoiceNoTextView)
	public TextView invoiceNoTextView;
	@BindView(R.id.onRoadPriceTextView)
	public TextView onRoadPriceTextView;
	@BindView(R.id.expectedDeliveryTextView)
	public TextView expectedDeliveryTextView;
	@BindView(R.id.offerRecyclerView)
	public ShimmerRecyclerView offerRecyclerView;
	@BindView(R.id.purchaseOptionsRecyclerView)
	public RecyclerView purchaseOptionsRecyclerView;
	@BindView(R.id.accessoriesRecyclerView)
	public ShimmerRecyclerView accessoriesRecyclerView;
	@BindView(R.id.transmissionTextView)
	public TextView transmissionTextView;
	@BindView(R.id.fuelTypeTextView)
	public TextView fuelTypeTextView;
	@BindView(R.id.mileageTextView)
	public TextView mileageTextView;
	@BindView(R.id.displacementTextView)
	public TextView displacementTextView;
	@BindView(R.id.benefitsRecyclerView)
	public RecyclerView benefitsRecyclerView;
	@BindView(R.id.totalSavingsTextView)
	public TextView totalSavingsTextView;
	@BindView(R.id.documentRecyclerView)
	public RecyclerView documentRecyclerView;
	/**
	 * JSON text of the cancellation_reasons array, forwarded unparsed to CancelOrderActivity; null
	 * until the response has arrived.
	 */
	public String cancellationReasons;
	public ApiClient apiClient;
	public BenefitsAdapter priceItemAdapter;
	public BenefitsAdapter benefitsAdapter;
	public StrikePriceAdapter accessoriesAdapter;
	public PurchaseOptionsAdapter purchaseOptionsAdapter;
	public OfferDetailsAdapter offerAdapter;
	public LoadMoreAdapter documentAdapter;
	public List<Benefit> priceItems = new ArrayList<>();
	public List<Benefit> benefitItems = new ArrayList<>();
	public List<PDOfferItem> offers = new ArrayList<>();
	public List<OfferItem2> purchaseOptions = new ArrayList<>();
	public List<Object> accessories = new ArrayList<>();
	/**
	 * Set by bindOrderDetails and sent both with uploads and to the cancel screen.
	 */
	public String carConfigurationId;
	/**
	 * Sent as image_type by uploadDocument; nothing in this class assigns it, so it carries
	 * whatever value was set on the activity before the photo was picked.
	 */
	public String documentType;
	public String onRoadPrice = null;
	/**
	 * Filled in place by setOrderHistory and copied into the dialog list each time
	 * showOrderHistory opens.
	 */
	public List<ODHistoryItem> orderHistory = new ArrayList<>();

	/**
	 * Must run after ButterKnife.bind, since it uses the bound views, and before loadData, which
	 * sends the invoiceNo read here. Each list gets its own LinearLayoutManager because a layout
	 * manager can serve only one RecyclerView at a time.
	 */
	public void setupRecyclerViews() {
		invoiceNo = getIntent().getStringExtra("invoiceNo");
		goToHome = getIntent().getBooleanExtra("goToHome", false);
		invoiceNoTextView.setText(invoiceNo);
		// The adapters share the list objects held in the fields, so code that clears and refills
		// those lists only needs to notify or reattach the adapter.
		priceItemAdapter = new BenefitsAdapter(getApplicationContext(), priceItems,false);
		LinearLayoutManager priceItemLayoutManager = new LinearLayoutManager(getApplicationContext());
		priceItemLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		priceItemRecyclerView.setLayoutManager(priceItemLayoutManager);
		priceItemRecyclerView.setAdapter(priceItemAdapter);
		benefitsAdapter = new BenefitsAdapter(getApplicationContext(), benefitItems,true);
		LinearLayoutManager benefitLayoutManager = new LinearLayoutManager(getApplicationContext());
		benefitLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		benefitsRecyclerView.setLayoutManager(benefitLayoutManager);
		benefitsRecyclerView.setAdapter(benefitsAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		offerRecyclerView.setLayoutManager(layoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL, 20, R.drawable.line_divider_white, false);
		offerRecyclerView.addItemDecoration(dividerItemDecoration);
		offerAdapter = new OfferDetailsAdapter(0, offers);
		offerRecyclerView.setAdapter(offerAdapter);
		LinearLayoutManager poLayoutManager = new LinearLayoutManager(getApplicationContext());
		poLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		purchaseOptionsRecyclerView.setLayoutManager(poLayoutManager);
		purchaseOptionsAdapter = new PurchaseOptionsAdapter(purchaseOptions, 0);
		purchaseOptionsRecyclerView.setAdapter(purchaseOptionsAdapter);
		LinearLayoutManager acLayoutManager = new LinearLayoutManager(getApplicationContext());
		acLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
		accessoriesRecyclerView.setLayoutManager(acLayoutManager);
		accessoriesAdapter = new StrikePriceAdapter(accessories);
		accessoriesRecyclerView.setAdapter(accessoriesAdapter);
		LinearLayoutManager docLayoutManager = new LinearLayoutManager(getApplicationContext());
		documentRecyclerView.setLayoutManager(docLayoutManager);
		// Created here but attached to documentRecyclerView only in showDocuments, so the document
		// list has no adapter until the response's documents arrive.
		documentAdapter = new OrderDetailsItemAdapter(this, R.layout.adapter_document);
	}
	/**
	 * Compares each entry's name, trimmed and ignoring case, against four fixed labels and writes
	 * its value into the matching view; other entries are skipped, and if a label appears twice
	 * the later entry wins. Example: name " displacement (CC) " with value 1197 shows "1197 cc".
	 */
	public final void applyVariantDetails(final List<SpecificationItem> specificationItemList) {
		for(SpecificationItem specificationItem : specificationItemList) {
			if(specificationItem.specificationName.trim().equalsIgnoreCase("Displacement (cc)"))
				displacementTextView.setText(String.format("%s cc", specificationItem.dataValue));
			else if(specificationItem.specificationName.trim().equalsIgnoreCase("IDC Mileage (km/litre)"))
				mileageTextView.setText(String.format("%s km/l", specificationItem.dataValue));
			else if(specificationItem.specificationName.trim().equalsIgnoreCase("Fuel type") ||
					specificationItem.specificationName.trim().equalsIgnoreCase("Transmission Type")) {
				if(specificationItem.specificationName.trim().equalsIgnoreCase("Fuel type"))
					fuelTypeTextView.setText(specificationItem.dataValue);
				else
					transmissionTextView.setText(specificationItem.dataValue);
			}
		}
	}
	/**
	 * Sends invoice_no and city_id, then builds eleven streams off the same response. The first
	 * reads data.order_details; the rest read data.extra_data by position, so the server must keep
	 * that array's order: 0 variant details, 1 order history, 2 product offers, 3 emi, 4 zero
	 * depreciation and extended warranty, 5 documents, 6 document types, 7 cancellation reasons, 9
	 * total benefits.
	 */
	public final void loadData(){
		HashMap<String, String> params = new HashMap<>();
		params.put("invoice_no", invoiceNo);
		params.put("city_id", AppUtils.getCityId(getApplicationContext()));
		// one shared response; each stream below reads its own part of it
		final Observable<JSONObject> emitter = apiClient.makeApiCall("https://images.example/ACME-TESTDRIVE/api_acme/order_details",0,params,true,false,true)
				.observeOn(Schedulers.computation())
				.map(ApiResponse::toJsonObject)  //json
				.share();
		// With share, the request is made once, when this first stream subscribes, and each later
		// stream receives only what is emitted after it joins. An empty order_details array is
		// filtered out and leaves the header views unchanged.
		Disposable subscription = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("order_details")) //array: order details
				.filter(func -> func.length() != 0) //Boolean
				.map(func -> func.getJSONObject(0)) //json: order details
				.map(func -> (ODModelDetailsItem) new Gson().fromJson(func.toString(), ODModelDetailsItem.class))
				.observeOn(AndroidSchedulers.mainThread()).subscribe(b -> bindOrderDetails(b));
		utils.getDisposables().add(subscription);
		
		// The filter only checks that extra_data is not empty; getJSONObject throws when the array
		// is shorter than the index read, which ends that stream without reaching its subscriber.
		Disposable subscription2 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //Boolean
				.map(func -> func.getJSONObject(0)) //json: variant details
				.map(func -> func.getJSONArray("variant_details")) //array: variant details
				.map(func -> {
					List<SpecificationItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((SpecificationItem) new Gson().fromJson(func.getJSONObject(i).toString(), SpecificationItem.class));
					}
					return list;
				}).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> applyVariantDetails(b));
		utils.getDisposables().add(subscription2);
		
		// Index 1 holds order_history; its parsed entries replace orderHistory, which the history
		// dialog reads.
		Disposable subscription3 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //Boolean
				.map(func -> func.getJSONObject(1)) //json: order history
				.map(func -> func.getJSONArray("order_history")) //array: order history
				.map(func -> {
					List<ODHistoryItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((ODHistoryItem) new Gson().fromJson(func.getJSONObject(i).toString(), ODHistoryItem.class));
					}
					return list;
				}).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> setOrderHistory(b));
		utils.getDisposables().add(subscription3);
		
		Disposable subscription4 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //Boolean
				.map(func -> func.getJSONObject(2)) //json: product offers
				.map(f->f.getJSONArray("product_offers")) //array: product offers
				.map(func -> {
					List<ODHistoryItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((ODHistoryItem) new Gson().fromJson(func.getJSONObject(i).toString(), ODHistoryItem.class));
					}
					return list;
				}).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> setOrderHistory(b));
		utils.getDisposables().add(subscription4);
		
		Disposable subscription5 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(3)) //json: emi
				.map(f->f.getJSONArray("emi")) //array: emi
				.filter(func -> func.length() != 0)
				.map(func->func.getJSONObject(0).getString("emi"))
				.observeOn(AndroidSchedulers.mainThread()).subscribe(d->{});
		utils.getDisposables().add(subscription5);
		
		// Only the first element of the array is used, and an empty array skips
		// showPurchaseOptions, leaving the options list as it was.
		Disposable subscription6 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(4)) //json: zero depreciation and extended warranty
				.map(f->f.getJSONArray("zero_depriciation_extended_warranty")) //array: ZDEW
				.filter(func -> func.length() != 0)
				.map(func-> func.getJSONObject(0))
				.observeOn(AndroidSchedulers.mainThread()).subscribe((func)->{
					showPurchaseOptions(func);
				});
		utils.getDisposables().add(subscription6);
		
		// There is no emptiness filter on the documents array, so an empty array still reaches
		// showDocuments and clears the shown list.
		Disposable subscription7 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(5)) //json: documents
				.map(f->f.getJSONArray("car_configuration_document")) //array: documents
				.map(func -> {
					List<ODDocumentItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((ODDocumentItem) new Gson().fromJson(func.getJSONObject(i).toString(), ODDocumentItem.class));
					}
					return list;
				}).observeOn(AndroidSchedulers.mainThread()).subscribe((func) -> showDocuments(func));
		utils.getDisposables().add(subscription7);
		
		// The raw document_type array is handed on unparsed to handleDocumentTypes.
		Disposable subscription8 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(6)) //json: document types
				.map(f->f.getJSONArray("document_type")) //array: document types
				.observeOn(AndroidSchedulers.mainThread()).subscribe((func) -> handleDocumentTypes(func));
		utils.getDisposables().add(subscription8);
		
		// Kept as JSON text rather than parsed, since it is only forwarded as an Intent extra.
		Disposable subscription9 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(7)) //json: cancellation reasons
				.map(f->f.getJSONArray("cancellation_reasons")) //array: reasons
				.map(func -> func.toString())
				.observeOn(AndroidSchedulers.mainThread()).subscribe((func) -> cancellationReasons = func);
		utils.getDisposables().add(subscription9);
		
		Disposable subscription10 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(8))
				.observeOn(AndroidSchedulers.mainThread()).subscribe((func) -> {
					
				});
		utils.getDisposables().add(subscription10);
		
		// Index 9 must hold an object under total_benefits whose four discount fields feed
		// showBenefits.
		Disposable subscription11 = emitter.observeOn(Schedulers.computation())
				.map(m -> m.getJSONObject("data")) //json
				.map(d->d.getJSONArray("extra_data")) //array: extra data
				.filter(func -> func.length() != 0) //boolean
				.map(func -> func.getJSONObject(9).getJSONObject("total_benefits"))
				.observeOn(AndroidSchedulers.mainThread()).subscribe((func) -> {
					showBenefits(func);
				});
		utils.getDisposables().add(subscription11);
	}
	/**
	 * Runs on the main thread with the first order_details entry. Picasso loads mainImage with
	 * fit, which sizes the image to carImageView's bounds, and the car name shows as proNameComp
	 * and color joined by a dash.
	 */
	public final void bindOrderDetails(final ODModelDetailsItem modelDetailsItem){
		carConfigurationId = modelDetailsItem.carConfigurationId;
		RequestCreator requestCreator = picasso.load(modelDetailsItem.mainImage);
		requestCreator.fit();
		requestCreator.into(carImageView,null);
		carNameTextView.setText(String.format("%s-%s",modelDetailsItem.proNameComp,modelDetailsItem.color));
		bookingStatusTextView.setText(modelDetailsItem.orderStatus);
		// A Cancelled status, matched ignoring case, hides cardView13 and the cancel button;
		// nothing here shows them again for other statuses.
		if(modelDetailsItem.orderStatus.equalsIgnoreCase("Cancelled")) {
			hideView(cardView13);
			hideView(cancelOrderButton);
		}
		// A blank or literal "null" colour falls back to black; any other value goes straight to
		// Color.parseColor, which accepts forms such as #RRGGBB and throws on text it cannot
		// parse.
		bookingStatusTextView.setTextColor(Color.parseColor((modelDetailsItem.statusColor.equalsIgnoreCase("") || modelDetailsItem.statusColor.equalsIgnoreCase("null") || modelDetailsItem.statusColor.isEmpty() ? "#000000" : modelDetailsItem.statusColor)));
		bookingAmountTextView.setText(StringUtils.formatPrice(modelDetailsItem.mncRefundableBookingAmount));
		// Cleared first so that a reload after cancellation rebuilds the rows instead of appending
		// a second set. The first row is formatted with formatPrice and the rest with
		// formatAmount.
		priceItems.clear();
		priceItems.add(new Benefit("Ex-Showroom Price",StringUtils.formatPrice(modelDetailsItem.mainExShowRoomPrice)));
		priceItems.add(new Benefit("Comprehensive Insurance",StringUtils.formatAmount(modelDetailsItem.compInsurance)));
		priceItems.add(new Benefit("RTO Charges",StringUtils.formatAmount(modelDetailsItem.roadTax)));
		priceItems.add(new Benefit("Handling Charges",StringUtils.formatAmount(modelDetailsItem.handlingPrice)));
		priceItems.add(new Benefit("LBT Tax",StringUtils.formatAmount(modelDetailsItem.lbt)));
		// Optional charges are added only when StringUtils.isZeroOrEmpty returns false for their value. The first five
		// rows are always present.
		if(!StringUtils.isZeroOrEmpty(modelDetailsItem.extendedWarranty)) priceItems.add(new Benefit("Extended Warranty",StringUtils.formatAmount(modelDetailsItem.extendedWarranty)));
		if(!StringUtils.isZeroOrEmpty(modelDetailsItem.zeroDepreciation)) priceItems.add(new Benefit("Zero Depreciation",StringUtils.formatAmount(modelDetailsItem.zeroDepreciation)));
		if(!StringUtils.isZeroOrEmpty(modelDetailsItem.roadSideAssistantPrice)) priceItems.add(new Benefit("Road Side Assistance",StringUtils.formatAmount(modelDetailsItem.roadSideAssistantPrice)));
		if(!StringUtils.isZeroOrEmpty(modelDetailsItem.standardAccessoryKitPrice)) priceItems.add(new Benefit("Standard Accessory Kit",StringUtils.formatAmount(modelDetailsItem.standardAccessoryKitPrice)));
			// A new adapter over the rebuilt list is set, so the rows are shown without a separate
			// notify call.
			priceItemAdapter = new BenefitsAdapter(getApplicationContext(), priceItems,false);
			priceItemRecyclerView.setAdapter(priceItemAdapter);
			onRoadPrice = modelDetailsItem.onRoadPrice;
		onRoadPriceTextView.setText(StringUtils.formatPrice(onRoadPrice));
		expectedDeliveryTextView.setText(modelDetailsItem.expectedDelivery);
	}
	
	/**
	 * Subscribes completeApplicationButton clicks to a new DocumentsDialogConsumer holding this
	 * array, so the button gets this handler only once the document types have arrived.
	 */
	public final void handleDocumentTypes(JSONArray docsArray) {
		utils.getDisposables().add(StringUtils.clicks(completeApplicationButton).subscribe(new DocumentsDialogConsumer(this,docsArray)));
	}
	
	/**
	 * Builds a dialog from dialog_details and fills its list with the current orderHistory, so it
	 * shows whatever setOrderHistory last stored, or an empty list before the response. The close
	 * button's click subscription dismisses the dialog and is kept in the activity's disposables.
	 */
	public void showOrderHistory(){
		LayoutInflater inflater = ((LayoutInflater)getSystemService((Context.LAYOUT_INFLATER_SERVICE)));
		final View dv = inflater.inflate(R.layout.dialog_details,null);
		RecyclerView recyclerView = dv.findViewById(R.id.simpleListRecycler);
		TextView head = dv.findViewById(R.id.headingTextView);
		ImageView close = dv.findViewById(R.id.closeButton);
		head.setText("Order History");
		final LoadMoreAdapter<ODHistoryItem,TwoTextBinding> dialogRecyclerAdapter = new OrderInfoAdapter(this, R.layout.adapter_dialog_row);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(dialogRecyclerAdapter);
		dialogRecyclerAdapter.addItems(orderHistory,true);
		AlertDialog2.DialogBuilder builder = new AlertDialog2.DialogBuilder(this);
		builder.customView(dv, 0, 0, 0, 0);
		AlertDialog2 ad = builder.show();
		utils.getDisposables().add(StringUtils.clicks(close).subscribe(v1 -> ad.dismiss()));
	}
	
	/**
	 * Static entry point that forwards to the instance method, for callers holding the activity as
	 * a parameter.
	 */
	public static void deleteDocument(OrderDetailsActivity activity, String image, String documentType) {
		activity.deleteDocument(image, documentType);
	}
	
	/**
	 * The request body has only id, set from the documentType argument; image is only printed. The
	 * reply is turned into JSON and handled by DeleteDocumentConsumer.
	 */
	public final void deleteDocument(final String image, final String documentType) {
		System.out.println("imageBeingUploaded "+image);
		HashMap<String,String> deleteDocumentParams = new HashMap<>();
		deleteDocumentParams.put("id", documentType);
		System.out.println("deleteDocumaent "+deleteDocumentParams);
		utils.getDisposables().add(apiClient.makeApiCall("https://images.example/ACME-TESTDRIVE/api_acme/delete_document",1,deleteDocumentParams,false,true,true)
				.map(ApiResponse::toJsonObject)
				.subscribe(new DeleteDocumentConsumer(this))
		);
	}
	
	/**
	 * Sends the encoded image together with carConfigurationId, invoiceNo and documentType, so it
	 * relies on bindOrderDetails having run; before that, car_configuration_id is null.
	 * UploadDocumentConsumer handles the JSON reply.
	 */
	public final void uploadDocument(final String image) {
		System.out.println("uploadDocWithName "+ image);
		HashMap<String,String> uploadDocumentParams = new HashMap<>();
		uploadDocumentParams.put("car_configuration_id",carConfigurationId);
		uploadDocumentParams.put("invoice_no",invoiceNo);
		uploadDocumentParams.put("image_type",documentType);
		uploadDocumentParams.put("image",image);
		final Observable<JSONObject> apiResponseObservable = apiClient.makeApiCall("https://images.example/ACME-TESTDRIVE/api_acme/order_document_upload",1,uploadDocumentParams,false,true,true)
				.map(ApiResponse::toJsonObject);
		utils.getDisposables().add(apiResponseObservable.subscribe(new UploadDocumentConsumer(this)));
	}
	
	/**
	 * Also sets the adapter on documentRecyclerView, which has had none since setupRecyclerViews.
	 */
	public final void showDocuments(final List<ODDocumentItem> docs) {
		documentAdapter.clearItems(false);
		AppUtils.logChunked(OrderDetailsActivity.class, "Inside Docs");
		AppUtils.logValue(OrderDetailsActivity.class, docs.size());
		// The shown list is cleared first, but allItems is not: calling this again, for example
		// after the cancel reload, adds the same entries to allItems a second time.
		documentAdapter.items.addAll(docs);
		documentAdapter.allItems.addAll(docs);
		documentAdapter.notifyDataSetChanged();
		documentRecyclerView.setAdapter(documentAdapter);
	}
	
	/**
	 * Refills the existing list instead of reassigning the field, so the list object other code
	 * holds sees the new entries.
	 */
	public final void setOrderHistory(final List<ODHistoryItem> histories){
		orderHistory.clear();
		orderHistory.addAll(histories);
	}
	/**
	 * Builds two fixed options, each priced from the JSON and given a toggle listener holding the
	 * same JSON. A missing key throws JSONException, which is printed; any option added before the
	 * failing key stays in the list.
	 */
	public final void showPurchaseOptions(final JSONObject json) {
		try {
			purchaseOptions.clear();
			purchaseOptionsAdapter.notifyDataSetChanged();
			purchaseOptions.add(
					new OfferItem2(
							"Zero Depreciation\nInsurance",
							"",
							"",StringUtils.formatAmount(json.getString("zero_depreciation")),"Add",new ZeroDepreciationToggleListener(this,json)));
			purchaseOptions.add(new OfferItem2("Extended\nWarranty",
					"",
					"",
					StringUtils.formatAmount(json.getString("extended_warranty")),
					"Add",
					new ExtendedWarrantyToggleListener(this,json)));
			purchaseOptionsRecyclerView.setAdapter(purchaseOptionsAdapter);
		} catch(JSONException j){
			j.printStackTrace();
		}
	}
	
	/**
	 * Shows four discounts and their sum. Each value must be whole-number text for
	 * Integer.parseInt; for example 5000, 2000, 0 and 1000 add to 8000, passed to formatPrice as
	 * "8000". A missing key throws JSONException, which is printed; rows added before it stay in
	 * the list, but the adapter is not notified.
	 */
	public final void showBenefits(final JSONObject json) {
		try {
			benefitItems.clear();
			benefitItems.add(new Benefit("Cash Discount", StringUtils.formatAmount(json.getString("cash_discount"))));
			benefitItems.add(new Benefit("Insurance Discount", StringUtils.formatAmount(json.getString("insurance_discount"))));
			benefitItems.add(new Benefit("Special Rewards", StringUtils.formatAmount(json.getString("special_reward"))));
			benefitItems.add(new Benefit("Accessory Discount", StringUtils.formatAmount(json.getString("accessory_discount"))));
			benefitsAdapter.notifyDataSetChanged();
			int savings = Integer.parseInt(json.getString("cash_discount")) +
					Integer.parseInt(json.getString("insurance_discount")) +
					Integer.parseInt(json.getString("special_reward")) +
					Integer.parseInt(json.getString("accessory_discount"));
			totalSavingsTextView.setText(String.format("Total saving of %s on this booking",StringUtils.formatPrice(""+savings)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void onPhotoPicked(final Uri imageUri) {
		try {
			Bitmap bitmap = decodeSampledBitmap(imageUri);
			String imageStr = StringUtils.encodeBitmap(bitmap).replaceAll("\n","");
			uploadDocument(imageStr);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Opens the Uri twice: the first stream is consumed by the inJustDecodeBounds pass, which
	 * fills only outWidth and outHeight without allocating pixels, and the second is decoded with
	 * the chosen inSampleSize.
	 */
	public final Bitmap decodeSampledBitmap(final Uri uri) throws IOException {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		int inSampleSize = 1;
		options.inJustDecodeBounds = true;
		try (InputStream boundsStream = getContentResolver().openInputStream(uri)) {
			BitmapFactory.decodeStream(boundsStream, null, options);
		}
		
		// Calculate inSampleSize
		// Raw width and height of image
		int width = options.outWidth;
		int height = options.outHeight;
		// Doubles inSampleSize while both halved sides stay at least 100. Example: 1600x1200
		// halves to 800x600, 400x300 and 200x150 while the sample rises to 8; the next width, 100,
		// passes, but the height, 75, stops the loop, so the image decodes near 200x150. A source
		// under 200 wide, or a failed bounds pass that leaves outWidth at -1, keeps the sample at
		// 1.
		while (true) {
			width /= 2;
			if (width < 100)
				break;
			height /= 2;
			if (height < 100)
				break;
			inSampleSize *= 2;
		}
		
		// Decode bitmap with inSampleSize set
		final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
		decodeOptions.inSampleSize = inSampleSize;
		try (InputStream imageStream = getContentResolver().openInputStream(uri)) {
			return BitmapFactory.decodeStream(imageStream, null, decodeOptions);
		}
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 300 matches the request code passed in onCancelOrderButtonClicked. Only a confirmed
		// cancellation reloads the order, which then shows the Cancelled state; the cancel screen
		// answers RESULT_OK on back too, with "cancelled" false.
		if (requestCode == 300) {
			// A missing Intent or a false "cancelled" extra leaves the screen as it is.
			if (resultCode == RESULT_OK && data != null && data.getBooleanExtra("cancelled", false)) {
				loadData();
				StringUtils.showToast(this, "your order has been cancelled");
			}
		}
		// super is called for every request code, after this class's own handling.
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		// goToHome comes from the launching Intent; when true, back opens home through Navigator
		// instead of the default behaviour.
		if(goToHome)
			Navigator.openHome(this);
		else
			super.onBackPressed();
	}
	
	@OnClick(R.id.helpButton)
	public void onHelpButtonClicked(){
		Navigator.openWebPage(this,"https://images.example/ACME-TESTDRIVE/api_acme/faq/?/faq",false,false);
	}
	
	/**
	 * Passes the reasons JSON text and the configuration id, both null until the response has
	 * filled them, and waits for a result under request code 300, which onActivityResult checks.
	 */
	@OnClick(R.id.cancelOrderButton)
	public void onCancelOrderButtonClicked(){
		Intent intent = new Intent(this, CancelOrderActivity.class);
		intent.putExtra("reasons",cancellationReasons);
		intent.putExtra("configurationId", carConfigurationId);
		startActivityForResult(intent,300);
	}
	
	/**
	 * Order matters: views must be bound before setupRecyclerViews uses them, and apiClient must
	 * exist and invoiceNo must be read before loadData sends the request.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_details);
		ButterKnife.bind(this);
		apiClient = new ApiClient(this);
		setSupportActionBar(toolbar);
		setupRecyclerViews();
		loadData();
	}

}
