package com.talrenex.app.activities.account;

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

import app.util.p_2;
import app.photo.i_2;
import e.m.a.b.k.f_2;
import e.m.d.q;
import e.u.a.L;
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
import ui.decoration.DividerItemDecoration;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OrderDetailsActivity extends BaseActivity implements i_2.b_2 {
	@BindView(R.id.cancelOrderButton)
	public Button cancelOrderButton;
	@BindView(R.id.completeApplicationButton)
	public Button completeApplicationButton;
	/**
	 * This value is overwritten from the intent in setupRecyclerViews before any use.
	 */
	public String invoiceNo = "INV-ACME-6528";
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
	public String cancellationReasons;
	public ApiClient apiClient;
	public BenefitsAdapter priceItemAdapter;
	public BenefitsAdapter benefitsAdapter;
	public StrikePriceAdapter accessoriesAdapter;
	public PurchaseOptionsAdapter purchaseOptionsAdapter;
	public OfferDetailsAdapter offerAdapter;
	public g.a.a.a.i_2 documentAdapter;
	public List<Benefit> priceItems = new ArrayList<>();
	public List<Benefit> benefitItems = new ArrayList<>();
	public List<PDOfferItem> offers = new ArrayList<>();
	public List<OfferItem2> purchaseOptions = new ArrayList<>();
	public List<Object> accessories = new ArrayList<>();
	public String carConfigurationId;
	public String documentType;
	public String onRoadPrice = null;
	public List<ODHistoryItem> orderHistory = new ArrayList<>();

	public void setupRecyclerViews() {
		// These reads replace the field defaults. invoiceNo becomes null when the extra is absent,
		// and loadData and uploadDocument send that value, so this must run before loadData.
		invoiceNo = getIntent().getStringExtra("invoiceNo");
		goToHome = getIntent().getBooleanExtra("goToHome", false);
		invoiceNoTextView.setText(invoiceNo);
		priceItemAdapter = new BenefitsAdapter(getApplicationContext(), priceItems,false);
		LinearLayoutManager priceItemLayoutManager = new LinearLayoutManager(getApplicationContext());
		priceItemLayoutManager.j(LinearLayoutManager.VERTICAL);
		priceItemRecyclerView.setLayoutManager(priceItemLayoutManager);
		priceItemRecyclerView.setAdapter(priceItemAdapter);
		benefitsAdapter = new BenefitsAdapter(getApplicationContext(), benefitItems,true);
		LinearLayoutManager benefitLayoutManager = new LinearLayoutManager(getApplicationContext());
		benefitLayoutManager.j(LinearLayoutManager.VERTICAL);
		benefitsRecyclerView.setLayoutManager(benefitLayoutManager);
		benefitsRecyclerView.setAdapter(benefitsAdapter);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		layoutManager.j(LinearLayoutManager.VERTICAL);
		offerRecyclerView.setLayoutManager(layoutManager);
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.VERTICAL, 20, R.drawable.line_divider_white, false);
		offerRecyclerView.a(dividerItemDecoration);
		offerAdapter = new OfferDetailsAdapter(0, offers);
		offerRecyclerView.setAdapter(offerAdapter);
		LinearLayoutManager poLayoutManager = new LinearLayoutManager(getApplicationContext());
		poLayoutManager.j(LinearLayoutManager.HORIZONTAL);
		purchaseOptionsRecyclerView.setLayoutManager(poLayoutManager);
		purchaseOptionsAdapter = new PurchaseOptionsAdapter(purchaseOptions, 0);
		purchaseOptionsRecyclerView.setAdapter(purchaseOptionsAdapter);
		LinearLayoutManager acLayoutManager = new LinearLayoutManager(getApplicationContext());
		acLayoutManager.j(LinearLayoutManager.HORIZONTAL);
		accessoriesRecyclerView.setLayoutManager(acLayoutManager);
		accessoriesAdapter = new StrikePriceAdapter(accessories);
		accessoriesRecyclerView.setAdapter(accessoriesAdapter);
		LinearLayoutManager docLayoutManager = new LinearLayoutManager(getApplicationContext());
		documentRecyclerView.setLayoutManager(docLayoutManager);
		// This adapter is created here but attached only in showDocuments.
		documentAdapter = new OrderDetailsItemAdapter(this, R.layout.adapter_document);
	}
	public final void applyVariantDetails(final List<SpecificationItem> specificationItemList) {
		for(SpecificationItem specificationItem : specificationItemList) {
			// Names are matched after trimming and without regard to case. Unmatched
			// specifications are ignored, and a repeated name overwrites the earlier value.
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
	public final void loadData(){
		HashMap<String, String> params = new HashMap<>();
		params.put("invoice_no", invoiceNo);
		params.put("city_id", p_2.c(getApplicationContext()));
		// one shared response; each stream below reads its own part of it
		final i.b.b_2<JSONObject> emitter = apiClient.makeApiCall("https://images.example/ACME-TESTDRIVE/api_acme/order_details",0,params,true,false,true)
				.a(i.b.h.b_2.a())
				.b(ApiResponse::toJsonObject)  //json
				.b();
		i.b.b.b_2 subscription = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("order_details")) //array: order details
				.a(func -> func.length() != 0) //Boolean
				.b(func -> func.getJSONObject(0)) //json: order details
				.b(func -> (ODModelDetailsItem) new q().a(func.toString(), ODModelDetailsItem.class))
				.a(i.b.a.a.b_2.a()).c(b -> bindOrderDetails(b));
		utils.getDisposables().b(subscription);
		
		i.b.b.b_2 subscription2 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //Boolean
				.b(func -> func.getJSONObject(0)) //json: variant details
				.b(func -> func.getJSONArray("variant_details")) //array: variant details
				.b(func -> {
					List<SpecificationItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((SpecificationItem) new q().a(func.getJSONObject(i).toString(), SpecificationItem.class));
					}
					return list;
				}).a(i.b.a.a.b_2.a()).c(b -> applyVariantDetails(b));
		utils.getDisposables().b(subscription2);
		
		i.b.b.b_2 subscription3 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //Boolean
				.b(func -> func.getJSONObject(1)) //json: order history
				.b(func -> func.getJSONArray("order_history")) //array: order history
				.b(func -> {
					List<ODHistoryItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((ODHistoryItem) new q().a(func.getJSONObject(i).toString(), ODHistoryItem.class));
					}
					return list;
				}).a(i.b.a.a.b_2.a()).c(b -> setOrderHistory(b));
		utils.getDisposables().b(subscription3);
		
		i.b.b.b_2 subscription4 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //Boolean
				.b(func -> func.getJSONObject(2)) //json: product offers
				.b(f->f.getJSONArray("product_offers")) //array: product offers
				.b(func -> {
					List<ODHistoryItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((ODHistoryItem) new q().a(func.getJSONObject(i).toString(), ODHistoryItem.class));
					}
					return list;
				}).a(i.b.a.a.b_2.a()).c(b -> setOrderHistory(b));
		utils.getDisposables().b(subscription4);
		
		i.b.b.b_2 subscription5 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(3)) //json: emi
				.b(f->f.getJSONArray("emi")) //array: emi
				.a(func -> func.length() != 0)
				.b(func->func.getJSONObject(0).getString("emi"))
				.a(i.b.a.a.b_2.a()).c(d->{});
		utils.getDisposables().b(subscription5);
		
		i.b.b.b_2 subscription6 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(4)) //json: zero depreciation and extended warranty
				.b(f->f.getJSONArray("zero_depriciation_extended_warranty")) //array: ZDEW
				.a(func -> func.length() != 0)
				.b(func-> func.getJSONObject(0))
				.a(i.b.a.a.b_2.a()).c((func)->{
					showPurchaseOptions(func);
				});
		utils.getDisposables().b(subscription6);
		
		i.b.b.b_2 subscription7 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(5)) //json: documents
				.b(f->f.getJSONArray("car_configuration_document")) //array: documents
				.b(func -> {
					List<ODDocumentItem> list = new ArrayList<>();
					for(int i = 0 ; i < func.length();i++){
						list.add((ODDocumentItem) new q().a(func.getJSONObject(i).toString(), ODDocumentItem.class));
					}
					return list;
				}).a(i.b.a.a.b_2.a()).c((func) -> showDocuments(func));
		utils.getDisposables().b(subscription7);
		
		i.b.b.b_2 subscription8 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(6)) //json: document types
				.b(f->f.getJSONArray("document_type")) //array: document types
				.a(i.b.a.a.b_2.a()).c((func) -> handleDocumentTypes(func));
		utils.getDisposables().b(subscription8);
		
		i.b.b.b_2 subscription9 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(7)) //json: cancellation reasons
				.b(f->f.getJSONArray("cancellation_reasons")) //array: reasons
				.b(func -> func.toString())
				.a(i.b.a.a.b_2.a()).c((func) -> cancellationReasons = func);
		utils.getDisposables().b(subscription9);
		
		i.b.b.b_2 subscription10 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(8))
				.a(i.b.a.a.b_2.a()).c((func) -> {
					
				});
		utils.getDisposables().b(subscription10);
		
		i.b.b.b_2 subscription11 = emitter.a(i.b.h.b_2.a())
				.b(m -> m.getJSONObject("data")) //json
				.b(d->d.getJSONArray("extra_data")) //array: extra data
				.a(func -> func.length() != 0) //boolean
				.b(func -> func.getJSONObject(9).getJSONObject("total_benefits"))
				.a(i.b.a.a.b_2.a()).c((func) -> {
					showBenefits(func);
				});
		utils.getDisposables().b(subscription11);
	}
	public final void bindOrderDetails(final ODModelDetailsItem modelDetailsItem){
		carConfigurationId = modelDetailsItem.carConfigurationId;
		L requestCreator = picasso.a(modelDetailsItem.mainImage);
		requestCreator.e_4 = true;
		requestCreator.a(carImageView,null);
		carNameTextView.setText(String.format("%s-%s",modelDetailsItem.proNameComp,modelDetailsItem.color));
		bookingStatusTextView.setText(modelDetailsItem.orderStatus);
		// Cancelled orders hide the cancel button and cardView13, so a cancelled order cannot be
		// cancelled again from this screen.
		if(modelDetailsItem.orderStatus.equalsIgnoreCase("Cancelled")) {
			hideView(cardView13);
			hideView(cancelOrderButton);
		}
		// Falls back to black when statusColor is empty or holds the literal text "null". Any
		// other value must be a colour string that Color.parseColor accepts, or it throws
		// IllegalArgumentException.
		bookingStatusTextView.setTextColor(Color.parseColor((modelDetailsItem.statusColor.equalsIgnoreCase("") || modelDetailsItem.statusColor.equalsIgnoreCase("null") || modelDetailsItem.statusColor.isEmpty() ? "#000000" : modelDetailsItem.statusColor)));
		bookingAmountTextView.setText(f_2.c(modelDetailsItem.refundableBookingAmount));
		// The list is cleared first so that a reload after cancelling does not duplicate price
		// rows.
		priceItems.clear();
		priceItems.add(new Benefit("Ex-Showroom Price",f_2.c(modelDetailsItem.mainExShowRoomPrice)));
		priceItems.add(new Benefit("Comprehensive Insurance",f_2.d(modelDetailsItem.compInsurance)));
		priceItems.add(new Benefit("RTO Charges",f_2.d(modelDetailsItem.roadTax)));
		priceItems.add(new Benefit("Handling Charges",f_2.d(modelDetailsItem.handlingPrice)));
		priceItems.add(new Benefit("LBT Tax",f_2.d(modelDetailsItem.lbt)));
		// Optional charges are added only when f_2.h returns false for their value. The first five
		// rows are always present.
		if(!f_2.h(modelDetailsItem.extendedWarranty)) priceItems.add(new Benefit("Extended Warranty",f_2.d(modelDetailsItem.extendedWarranty)));
		if(!f_2.h(modelDetailsItem.zeroDepreciation)) priceItems.add(new Benefit("Zero Depreciation",f_2.d(modelDetailsItem.zeroDepreciation)));
		if(!f_2.h(modelDetailsItem.roadSideAssistantPrice)) priceItems.add(new Benefit("Road Side Assistance",f_2.d(modelDetailsItem.roadSideAssistantPrice)));
		if(!f_2.h(modelDetailsItem.standardAccessoryKitPrice)) priceItems.add(new Benefit("Standard Accessory Kit",f_2.d(modelDetailsItem.standardAccessoryKitPrice)));
			// A new adapter is built over the same priceItems list and swapped in, so it shows the
			// rows just added.
			priceItemAdapter = new BenefitsAdapter(getApplicationContext(), priceItems,false);
			priceItemRecyclerView.setAdapter(priceItemAdapter);
			// onRoadPrice stays null until the order details arrive.
			onRoadPrice = modelDetailsItem.onRoadPrice;
		onRoadPriceTextView.setText(f_2.c(onRoadPrice));
		expectedDeliveryTextView.setText(modelDetailsItem.expectedDelivery);
	}
	
	public final void handleDocumentTypes(JSONArray docsArray) {
		// Every call adds another click subscription to the same button, each holding its own
		// docsArray.
		utils.getDisposables().b(f_2.a(completeApplicationButton).c(new DocumentsDialogConsumer(this,docsArray)));
	}
	
	public void showOrderHistory(){
		LayoutInflater inflater = ((LayoutInflater)getSystemService((Context.LAYOUT_INFLATER_SERVICE)));
		final View dv = inflater.inflate(R.layout.dialog_details,null);
		RecyclerView recyclerView = dv.findViewById(R.id.simpleListRecycler);
		TextView head = dv.findViewById(R.id.headingTextView);
		ImageView close = dv.findViewById(R.id.closeButton);
		head.setText("Order History");
		final g.a.a.a.i_2<ODHistoryItem,TwoTextBinding> dialogRecyclerAdapter = new OrderInfoAdapter(this, R.layout.adapter_dialog_row);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(dialogRecyclerAdapter);
		// The dialog shows the history held at the moment it opens and does not pick up later
		// updates.
		dialogRecyclerAdapter.a(orderHistory,true);
		e.l.b.a.c_2.a_2 builder = new e.l.b.a.c_2.a_2(this);
		builder.a(dv,0,0,0,0);
		e.l.b.a.c_2 ad = builder.b();
		// The close subscription is added to the activity's disposables, so it lives as long as
		// the activity, not the dialog.
		utils.getDisposables().b(f_2.a(close).c(v1 -> ad.a()));
	}
	
	public final void deleteDocument(final String image, final String documentType) {
		System.out.println("imageBeingUploaded "+image);
		HashMap<String,String> deleteDocumentParams = new HashMap<>();
		// The server receives the documentType argument under "id". The image argument is only
		// printed.
		deleteDocumentParams.put("id", documentType);
		System.out.println("deleteDocumaent "+deleteDocumentParams);
		utils.getDisposables().b(apiClient.makeApiCall("https://images.example/ACME-TESTDRIVE/api_acme/delete_document",1,deleteDocumentParams,false,true,true)
				.b(ApiResponse::toJsonObject)
				.c(new DeleteDocumentConsumer(this))
		);
	}
	
	public final void uploadDocument(final String image) {
		System.out.println("uploadDocWithName "+ image);
		HashMap<String,String> uploadDocumentParams = new HashMap<>();
		// carConfigurationId and documentType are null until the order details load and a document
		// type is chosen, and they are sent as they are.
		uploadDocumentParams.put("car_configuration_id",carConfigurationId);
		uploadDocumentParams.put("invoice_no",invoiceNo);
		uploadDocumentParams.put("image_type",documentType);
		uploadDocumentParams.put("image",image);
		final i.b.b_2<JSONObject> apiResponseObservable = apiClient.makeApiCall("https://images.example/ACME-TESTDRIVE/api_acme/order_document_upload",1,uploadDocumentParams,false,true,true)
				.b(ApiResponse::toJsonObject);
		utils.getDisposables().b(apiResponseObservable.c(new UploadDocumentConsumer(this)));
	}
	
	public final void showDocuments(final List<ODDocumentItem> docs) {
		documentAdapter.a(false);
		p_2.a(OrderDetailsActivity.class, "Inside Docs");
		p_2.a(OrderDetailsActivity.class, docs.size());
		// Documents are appended, not replaced. Calling this again, for example after the cancel
		// reload, adds the same entries a second time.
		documentAdapter.d.addAll(docs);
		documentAdapter.e_4.addAll(docs);
		documentAdapter.notifyDataSetChanged();
		// The adapter is attached only here, so the document list stays empty until stream 5
		// delivers.
		documentRecyclerView.setAdapter(documentAdapter);
	}
	
	/**
	 * The list is replaced in place because showOrderHistory reads this same instance when it
	 * opens.
	 */
	public final void setOrderHistory(final List<ODHistoryItem> histories){
		orderHistory.clear();
		orderHistory.addAll(histories);
	}
	public final void showPurchaseOptions(final JSONObject json) {
		try {
			// The list is cleared and the adapter notified before refilling, so the adapter never
			// holds stale positions. If a key is missing, the JSONException leaves the list empty
			// or holding only the first option.
			purchaseOptions.clear();
			purchaseOptionsAdapter.notifyDataSetChanged();
			purchaseOptions.add(
					new OfferItem2(
							"Zero Depreciation\nInsurance",
							"",
							"",f_2.d(json.getString("zero_depreciation")),"Add",new ZeroDepreciationToggleListener(this,json)));
			purchaseOptions.add(new OfferItem2("Extended\nWarranty",
					"",
					"",
					f_2.d(json.getString("extended_warranty")),
					"Add",
					new ExtendedWarrantyToggleListener(this,json)));
			purchaseOptionsRecyclerView.setAdapter(purchaseOptionsAdapter);
		} catch(JSONException j){
			j.printStackTrace();
		}
	}
	
	public final void showBenefits(final JSONObject json) {
		try {
			benefitItems.clear();
			benefitItems.add(new Benefit("Cash Discount", f_2.d(json.getString("cash_discount"))));
			benefitItems.add(new Benefit("Insurance Discount", f_2.d(json.getString("insurance_discount"))));
			benefitItems.add(new Benefit("Special Rewards", f_2.d(json.getString("special_reward"))));
			benefitItems.add(new Benefit("Accessory Discount", f_2.d(json.getString("accessory_discount"))));
			// The rows are shown before the total is computed, so a failed parse below still
			// leaves them visible.
			benefitsAdapter.notifyDataSetChanged();
			// The sum uses the raw strings, not the formatted rows. Every field must parse as an
			// int, so "1500.00" throws NumberFormatException, which the JSONException catch does
			// not handle. For example, 5000 + 2000 + 1000 + 500 gives 8500.
			int savings = Integer.parseInt(json.getString("cash_discount")) +
					Integer.parseInt(json.getString("insurance_discount")) +
					Integer.parseInt(json.getString("special_reward")) +
					Integer.parseInt(json.getString("accessory_discount"));
			totalSavingsTextView.setText(String.format("Total saving of %s on this booking",f_2.c(""+savings)));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void a(final Uri imageUri) {
		try {
			Bitmap bitmap = decodeSampledBitmap(imageUri);
			// Newlines are stripped from the encoded image before it is sent as a form value.
			String imageStr = f_2.a(bitmap).replaceAll("\n","");
			uploadDocument(imageStr);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public final Bitmap decodeSampledBitmap(final Uri uri) throws FileNotFoundException {
		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		int inSampleSize = 1;
		options.inJustDecodeBounds = true;
		// This bounds-only pass fills outWidth and outHeight without allocating pixels. It uses up
		// its stream, so the real decode below opens the Uri a second time.
		BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, options);
		
		// Calculate inSampleSize
		// Raw width and height of image
		int width = options.outWidth;
		int height = options.outHeight;
		// Halves width, then height, and doubles the sample size only while both stay at 100 or
		// more. For 4000x3000 the factor goes 2, 4, 8, 16 and stops when height drops to 93, so
		// the bitmap decodes at about 250x187. A failed bounds read leaves outWidth at -1, so the
		// factor stays 1.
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
		return BitmapFactory.decodeStream(getContentResolver().openInputStream(uri), null, decodeOptions);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 300 matches the request code passed in onCancelOrderButtonClicked. Only a confirmed
		// cancellation reloads the order, which then shows the Cancelled state.
		if (requestCode == 300) {
			if (resultCode == RESULT_OK) {
				loadData();
				f_2.a(this, "your order has been cancelled");
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onBackPressed() {
		// Screens opened with goToHome return to home instead of the previous activity.
		if(goToHome)
			Navigator.openHome(this);
		else
			super.onBackPressed();
	}
	
	@OnClick(R.id.helpButton)
	public void onHelpButtonClicked(){
		Navigator.openUrl(this,"https://images.example/ACME-TESTDRIVE/api_acme/faq/?/faq",false,false);
	}
	
	@OnClick(R.id.cancelOrderButton)
	public void onCancelOrderButtonClicked(){
		Intent intent = new Intent(this, CancelOrderActivity.class);
		// The reasons are the JSON text of extra_data[7]. They are null if the button is pressed
		// before that stream has delivered.
		intent.putExtra("reasons",cancellationReasons);
		intent.putExtra("configurationId", carConfigurationId);
		startActivityForResult(intent,300);
	}
	
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_details);
		ButterKnife.a(this);
		apiClient = new ApiClient(this);
		setSupportActionBar(toolbar);
		// The order matters. ButterKnife must bind the views before setupRecyclerViews touches
		// them, and apiClient and invoiceNo must both be set before loadData runs.
		setupRecyclerViews();
		loadData();
	}

}
