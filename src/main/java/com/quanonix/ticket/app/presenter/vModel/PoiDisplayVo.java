/*
 * Wraps an AMap point of interest for display. Whenever an item is set, it works out a photo URL
 * array, a distance label and a rating, and it passes title, snippet, type and phone straight
 * through to the item. The no-argument constructor leaves the item null, so setPoiItem must run
 * before any getter that reads it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;
import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.text.DecimalFormat;
import java.util.List;

public class PoiDisplayVo {

	PoiItem poiItem;


	String[] photoUrls;

	String distanceText;
	String rating;

	public PoiDisplayVo(){

	}

	public PoiDisplayVo(PoiItem poiItem) {
		this.poiItem = poiItem;

		loadPoiDetails();


	}



	public void setPoiItem(PoiItem poiItem){

		this.poiItem = poiItem;

		loadPoiDetails();

	}

	public PoiItem getPoiItem() {
		return poiItem;
	}



	public String[] getPhotoUrls() {
		return photoUrls;
	}

	public String getTitle(){

		return  poiItem.getTitle();

	}

	public String getSnippet() {

		return poiItem.getSnippet();
	}

	public String getTypeDes(){

		return poiItem.getTypeDes();

	}

	public String getDistanceText() {
		return distanceText;
	}

	public String getRating() {
		return rating;
	}

	public String getTel(){

		return poiItem.getTel();
	}


	public String getFirstPhotoUrl(){

		if(photoUrls!= null && photoUrls.length>0) return photoUrls[0];

		else return null;
	}

    void   loadPoiDetails( ){

	    List<Photo> photos = poiItem.getPhotos();

	    // With no photos, photoUrls is not reset, so it keeps whatever it held before.
	    if(photos!= null && !photos.isEmpty()){

			int size = photos.size();

			photoUrls = new String[size];

			for(int i=0; i<size;i++){

				photoUrls[i] = photos.get(i).getUrl();
			}
		}


		// Stays the unknown text when the distance is 0 or negative.
		distanceText = TicketBaseApplication.getResString(R.string.unknown);

		int distance = poiItem.getDistance();

		if(distance>0){

			// Under 1000 the raw value gets an M suffix (850 gives "850M"); otherwise kilometres
			// with at most one decimal, so 1234 gives "1.2KM" and 15000 gives "15KM".
			if(distance< 1000){

				distanceText = distance + "M";
			}
			else{

				DecimalFormat decimalFormat =   new DecimalFormat("##.#");

				distanceText=decimalFormat.format(distance/1000.0) + "KM";
			}
		}



		PoiItemExtension extension = poiItem.getPoiExtension();

		// Without an extension, rating keeps its previous value.
		if(extension!= null){

			rating = extension.getmRating();

		}



	}




}
