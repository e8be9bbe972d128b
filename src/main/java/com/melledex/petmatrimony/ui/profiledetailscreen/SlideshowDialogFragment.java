/*
 * Full-screen slideshow of a profile's images. newInstance stores the start position and the image
 * URLs in the arguments; onCreateView fills a ViewPager with one image_fullscreen_preview page per
 * URL, loaded by Glide into the zoomable view, and keeps an "n of m" counter in step with the page.
 * The host shows it in its fragment container, where it acts as a plain fragment.
 */
package com.melledex.petmatrimony.ui.profiledetailscreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.databinding.ImageFullscreenPreviewBinding;

import java.util.ArrayList;

public class SlideshowDialogFragment extends DialogFragment {

    private static final String ARG_POSITION = "arg_position";
    private static final String ARG_IMAGES = "arg_images";

    private ArrayList<String> images = new ArrayList<>();
    private int selectedPosition = 0;
    private TextView lblCount;

    public SlideshowDialogFragment() {
        // Required empty public constructor
    }

    /**
     * @param position index of the image shown first
     * @param images   image URLs, one page each
     */
    public static SlideshowDialogFragment newInstance(int position, ArrayList<String> images) {
        SlideshowDialogFragment fragment = new SlideshowDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putStringArrayList(ARG_IMAGES, images);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            selectedPosition = getArguments().getInt(ARG_POSITION, 0);
            if (getArguments().getStringArrayList(ARG_IMAGES) != null) {
                images = getArguments().getStringArrayList(ARG_IMAGES);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_image_slider, container, false);
        ViewPager viewPager = view.findViewById(R.id.viewpager);
        lblCount = view.findViewById(R.id.lbl_count);

        viewPager.setAdapter(new ImagePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                displayCount(position);
            }
        });
        viewPager.setCurrentItem(selectedPosition, false);
        displayCount(selectedPosition);
        return view;
    }

    private void displayCount(int position) {
        lblCount.setText((position + 1) + " of " + images.size());
    }

    /**
     * One page per image URL; the page view itself is the key object.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup collection, int position) {
            ImageFullscreenPreviewBinding pageBinding = ImageFullscreenPreviewBinding.inflate(
                    LayoutInflater.from(collection.getContext()), collection, false);
            Glide.with(SlideshowDialogFragment.this)
                    .load(images.get(position))
                    .placeholder(R.drawable.placeholder)
                    .into(pageBinding.myZoomageView);
            collection.addView(pageBinding.getRoot());
            return pageBinding.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup collection, int position, @NonNull Object view) {
            collection.removeView((View) view);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
