/*
 * Shows and edits the signed-in user's pet profile, reading the shared MyProfileModel from the
 * application object and copying its values into the form widgets. Spinner listeners, autocomplete
 * taps and the save step all write into that one profileModel. save() then checks it, stamps the
 * login credential and a pending status, and hands it to the presenter. Country, state and city
 * fields use debounced Places predictions in a chain: picking a country sets up the state field,
 * and picking a state sets up the city field. The presenter is built in onAttach and must exist
 * before onCreateView, because displayProfileData already calls it. Image picks come back through
 * onActivityResult, are uploaded by the presenter, and are then shown with Glide.
 */
package com.melledex.petmatrimony.ui.myprofilescreen;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.melledex.petmatrimony.PetMatrimonyApplication;
import com.melledex.petmatrimony.R;
import com.melledex.petmatrimony.api.MyProfileChangeListener;
import com.melledex.petmatrimony.databinding.FragmentMyProfileBinding;
import com.melledex.petmatrimony.ui.base.BaseFragment;
import com.melledex.petmatrimony.ui.dashboardscreen.LocationListner;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CityModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.CountryModel;
import com.melledex.petmatrimony.ui.dashboardscreen.model.StateModel;
import com.melledex.petmatrimony.ui.homescreen.model.ProfileStatus;
import com.melledex.petmatrimony.ui.myprofilescreen.model.MyProfileModel;
import com.melledex.petmatrimony.ui.util.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link MyProfileFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyProfileFragment extends BaseFragment implements MyProfileContract.view, MyProfileChangeListener {

    /**
     * Built in onAttach and used by displayProfileData, save and the image upload, so none of
     * those may run before the fragment is attached.
     */
    private MyProfileContract.presenter presenter;
    /**
     * Holds the gender choices from Util.getGenderOption; the selected entry's text is what gets
     * stored on the model.
     */
    SpinnerAdapter genderAdapter;
    /**
     * Cast from the host context in onAttach and cleared in onDetach. The button handlers call it
     * without a null check, so they rely on the fragment still being attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Shown as the inline error on the pet name field, the only text field save() treats as
     * required just for being blank.
     */
    final String EMPTY_FIELD_MESSAGE = "Field cannot be empty";
    /**
     * The single mutable model that every listener and save() write into. displayProfileData
     * replaces this reference with whatever model it receives, so edits made after a push land in
     * the pushed object.
     */
    private MyProfileModel profileModel;

    /**
     * Non-null only between onCreateView and onDestroyView, which sets it back to null.
     */
    private FragmentMyProfileBinding binding;

    private static final int CAPTURE_RETURN = 2000;
    private static final int GALLERY_RETURN = 2001;
    /**
     * onActivityResult checks this request code before its switch, but only for RESULT_OK results.
     */
    private int SELECT_FILE = 1111;

    public MyProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment MyProfileFragment.
     */
    public static MyProfileFragment newInstance() {
        // No arguments bundle is attached; all profile data is read from the application object
        // when the view is created.
        MyProfileFragment fragment = new MyProfileFragment();
        return fragment;
    }

    /**
     * Fully qualified class name, used as the log tag in onProfileValueChange.
     */
    public static final String TAG = MyProfileFragment.class.getName();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opts the fragment into the host's options-menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentMyProfileBinding.inflate(inflater, container, false);
        // The profile lives on the Application so it outlives this fragment; the cast throws
        // ClassCastException if the app class is anything else.
        PetMatrimonyApplication application = (PetMatrimonyApplication) requireActivity().getApplication();
        profileModel = application.getMyProfileModel();
        // Falls back to an empty model, so the listeners and save() never have to check for null.
        if (profileModel == null) {
            profileModel = new MyProfileModel();
        }
        // Runs before displayProfileData so the spinners already have adapters when setSelection
        // is called with an index.
        setUpUi(binding.getRoot());
        displayProfileData(profileModel);
        return binding.getRoot();
    }

    private void setUpUi(View view) {
        // Sub-category is free text with suggestions; a threshold of 1 opens the list after the
        // first typed character.
        String[] cateories = Util.getAnimalSubCategory();
        ArrayAdapter<String> subCategoryAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.select_dialog_item, cateories);
        binding.religion.edSubCategory.setThreshold(1);
        binding.religion.edSubCategory.setAdapter(subCategoryAdapter);
        // The category spinner writes its choice to the model on every selection.
        // onNothingSelected is empty, so the model keeps its previous category.
        SpinnerAdapter adapter = new SpinnerAdapter(getContext(), Util.getAnimalCategory());
        binding.religion.edCategory.setAdapter(adapter);
        binding.religion.edCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item's display string, not its position; the first entry stands for
                // no choice, as on the search screen, and stores none, so save() asks for one.
                // displayProfileData maps that string back to a position through presenter.getIndex.
                profileModel.setPetCategory(position == 0 ? "" : parent.getAdapter().getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        genderAdapter = new SpinnerAdapter(getContext(), Util.getGenderOption());
        binding.basic.spinGender.setAdapter(genderAdapter);
        binding.basic.spinGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Calling setSelection in displayProfileData also fires this listener, which
                // writes the same value straight back.
                profileModel.setGender(parent.getAdapter().getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, gender falls back to the adapter's first entry.
                profileModel.setGender(parent.getAdapter().getItem(0).toString());
            }
        });
        SpinnerAdapter adapterProfile = new SpinnerAdapter(getContext(), Util.getProfileTypes());
        binding.basic.spinnerProfile.setAdapter(adapterProfile);
        binding.basic.spinnerProfile.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                profileModel.setProfileCreatedFor(parent.getAdapter().getItem(position).toString());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // This fallback reads index 1 rather than 0, so the profile-type adapter must hold
                // at least two entries or getItem throws.
                profileModel.setProfileCreatedFor(parent.getAdapter().getItem(1).toString());
            }
        });

        // Each header click shows or hides its section body and flips the arrow icon, through
        // toggleSection.
        binding.basicHeader.setOnClickListener(v ->
                toggleSection(binding.basicExpandable, binding.basicToggle));

        binding.religionHeader.setOnClickListener(v ->
                toggleSection(binding.religionExpandable, binding.religionToggle));

        binding.contactHeader.setOnClickListener(v ->
                toggleSection(binding.contactExpandable, binding.contactToggle));

    }

    public void onButtonPressed(Uri uri) {
        // A detached fragment has a null listener, so the event is dropped without error.
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement the interface; otherwise attaching fails at once with a
        // RuntimeException that names the context.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
        // A new presenter is built on every attach and gets the context, the host listener and
        // this view. Subscribing then routes profile updates into onProfileValueChange.
        presenter = new MyProfilePresenter(getContext(), mListener, this);
        presenter.subscribeForMyProfileChangeListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unsubscribing stops profile pushes from reaching a detached fragment; the presenter
        // reference itself is kept.
        if (presenter != null) {
            presenter.unSubscribeForMyProfileChangeListener(this);
        }
        mListener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Host callbacks: save outcome, share, image picking and location lookups. The three
         * location methods report back through a LocationListner.
         */
        void onProfileSaved(MyProfileModel model);

        void onProfileSaveFailed();
        void showShareScreen();
        /**
         * The fragment's onActivityResult handles a successful result whose request code is
         * SELECT_FILE.
         */
        void selectImage();
        void onFragmentInteraction(Uri uri);
        void getAllCountries(LocationListner locationListner);

        void getStates(String country, LocationListner locationListner);

        void getCitiesOfState(String state, LocationListner locationListner);
    }

    @Override
    public void onProfileValueChange(MyProfileModel model) {
        // Logs the current profileModel field rather than the incoming model, then re-renders from
        // the pushed model, which displayProfileData also adopts as profileModel. Without a view
        // (on the back stack) nothing is rendered; onCreateView reads the profile again.
        Log.d(TAG, "onProfileValueChange " + profileModel);
        if (binding != null) {
            displayProfileData(model);
        }
    }

    /**
     * The country list is not used here; country suggestions come from Places predictions in
     * fetchPredictions instead.
     */
    @Override
    public void onCountryLoaded(List<CountryModel> countryList) {
    }

    @Override
    public void onStatesLoaded(List<StateModel> stateList) {
        // A null or empty list leaves the field's existing adapter and listener as they were.
        if (stateList != null && !stateList.isEmpty()) {
            // Keeps the order of the loaded list and turns each StateModel into its display name.
            List<String> states = stateList.stream().map(state -> state.getStateName()).collect(Collectors.toList());
            ArrayAdapter<String> stateAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.select_dialog_item, states.stream().toArray(String[]::new));
            binding.basic.edState.setThreshold(1);
            binding.basic.edState.setAdapter(stateAdapter);
            // A view holds only one item-click listener, so this one and the one in
            // setupStateAutocomplete replace each other; whichever was set last decides what a tap
            // does.
            binding.basic.edState.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Stores the tapped state, then asks the presenter for cities using
                    // selectedCountry and that state.
                    profileModel.setState(parent.getAdapter().getItem(position).toString());
                    presenter.getCitiesOfState(selectedCountry, parent.getAdapter().getItem(position).toString());
                }
            });
        }
    }


    @Override
    public void onCityLoaded(List<CityModel> cityList) {
        // Same pattern as onStatesLoaded: a null or empty list changes nothing.
        if (cityList != null && !cityList.isEmpty()) {
            List<String> cities = cityList.stream().map(city -> city.getCityName()).collect(Collectors.toList());
            ArrayAdapter<String> cityAdapter = new ArrayAdapter<String>(getActivity(),
                    android.R.layout.select_dialog_item, cities.stream().toArray(String[]::new));
            binding.basic.edCity.setThreshold(1);
            binding.basic.edCity.setAdapter(cityAdapter);
            // This replaces any city item listener set by setupCityAutocomplete, and the reverse
            // also holds.
            binding.basic.edCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    profileModel.setCityLiving(parent.getAdapter().getItem(position).toString());
                }
            });
        }
    }

    /**
     * Checks every field before returning, so the user sees all failures at once. Optional text
     * fields overwrite the model only when non-empty: if the age field is cleared and the model
     * held "3", the model keeps "3". Required checks run partly on widgets and partly on the model
     * after copying, so values chosen earlier through spinners or taps also count.
     */
    private void save() {
        boolean isValid = true;

        // Pet name is required; a blank name marks the field and fails validation but does not
        // stop the remaining checks.
        if (TextUtils.isEmpty(binding.basic.edName.getText().toString())) {
            binding.basic.edName.setError(EMPTY_FIELD_MESSAGE);
            isValid = false;
        } else {
            profileModel.setPetName(binding.basic.edName.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.basic.edAge.getText().toString())) {
            profileModel.setAge(binding.basic.edAge.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.religion.edSubCategory.getText().toString())) {
            profileModel.setPetSubCategory(binding.religion.edSubCategory.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.basic.edCountry.getText().toString())) {
            profileModel.setCountry(binding.basic.edCountry.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.basic.edState.getText().toString())) {
            profileModel.setState(binding.basic.edState.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.basic.edCity.getText().toString())) {
            profileModel.setCityLiving(binding.basic.edCity.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.basic.edOwnerName.getText().toString())) {
            profileModel.setOwnerName(binding.basic.edOwnerName.getText().toString());
        }
        if (!TextUtils.isEmpty(binding.religion.edLooking.getText().toString())) {
            profileModel.setLookingFor(binding.religion.edLooking.getText().toString());
        }

        // Mobile must be non-empty and pass Util.isValidMobile; otherwise the field gets an error
        // and the save is blocked.
        if (!TextUtils.isEmpty(binding.contact.edMobile.getText().toString())
                && Util.isValidMobile(binding.contact.edMobile.getText().toString())) {
            profileModel.setMobile(binding.contact.edMobile.getText().toString());
        } else {
            binding.contact.edMobile.setError("Please enter a valid mobile number");
            isValid = false;
        }

        if (!TextUtils.isEmpty(binding.contact.edWatsApp.getText().toString())) {
            profileModel.setWatsApp(binding.contact.edWatsApp.getText().toString());
        }
        // An email that fails Util.isValidMail is not stored and not flagged, and the save still
        // goes ahead with the model's previous email.
        if (!TextUtils.isEmpty(binding.contact.edEmail.getText().toString()) &&
                Util.isValidMail(binding.contact.edEmail.getText().toString())) {
            profileModel.setEmailId(binding.contact.edEmail.getText().toString());
        }
        // Checked on the model, not on a widget, so it passes only if a loaded profile or the
        // presenter has already set an image URL.
        if (TextUtils.isEmpty(profileModel.getBioProfileImage())) {
            Toast.makeText(getContext(), "Please upload profile picture", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        // Runs after the country text is copied in, so typed text is enough even if no suggestion
        // was tapped.
        if (TextUtils.isEmpty(profileModel.getCountry())) {
            Toast.makeText(getContext(), "Please select your country", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        if (TextUtils.isEmpty(profileModel.getCityLiving())) {
            Toast.makeText(getContext(), "Please select your city living", Toast.LENGTH_LONG).show();
            isValid = false;
        }

        if (TextUtils.isEmpty(profileModel.getPetCategory())) {
            Toast.makeText(getContext(), "Please select your Pet Category", Toast.LENGTH_LONG).show();
            isValid = false;
        }
        // Makes all three inner section layouts visible so the inline errors can be seen, then
        // returns without calling the presenter.
        if (!isValid) {
            binding.basic.lvBasicLayout.setVisibility(View.VISIBLE);
            binding.religion.lvReligionLayout.setVisibility(View.VISIBLE);
            binding.contact.lvContactLayout.setVisibility(View.VISIBLE);
            Toast.makeText(getContext(), "Please fill the mandatory fields", Toast.LENGTH_LONG).show();
            return;
        }
        // Stamped just before saving. Every save resets the grant status to pending, so any edit
        // sends the profile back to pending.
        profileModel.setLoginMobile(Util.getLoginCredential(getContext()));
        profileModel.setProfileGrantStatus(ProfileStatus.PROFILE_PENDING.getStatus());
        presenter.saveUser(profileModel);
    }


    private void shareProfile() {
        // Called without a null check, so this only works while attached.
        mListener.showShareScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A successful image pick is handled first and returns; a cancelled pick falls into the
        // switch, where the SELECT_FILE code matches no case.
        if (resultCode == Activity.RESULT_OK && requestCode == SELECT_FILE) {
            onSelectFromGalleryResult(data);
            return;
        }
        switch (requestCode) {
            case REQUEST_GOOGLE_PLAY_SERVICES:
                // If the user leaves the Play Services dialog without resolving it, the user is
                // told the app needs Play Services.
                if (resultCode != Activity.RESULT_OK) {
                    Toast.makeText(getActivity(),
                            "This app requires Google Play Services. Please install " +
                                    "Google Play Services on your device and relaunch this app.", Toast.LENGTH_LONG).show();
                } else {
                    getResultsFromApi();
                }
                break;
            case REQUEST_ACCOUNT_PICKER:
                // The account name is saved through Util only when the picker returns one, and
                // then the checks in getResultsFromApi run again.
                if (resultCode == Activity.RESULT_OK && data != null &&
                        data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
                    if (accountName != null) {
                        Util.setAccountName(accountName);
                        getResultsFromApi();
                    }
                }
                break;
            case REQUEST_AUTHORIZATION:
                // After the user grants authorization, the Play Services and network checks run
                // again.
                if (resultCode == Activity.RESULT_OK) {
                    getResultsFromApi();
                }
                break;

        }
    }

    /**
     * Handles two result shapes. If there is no data Uri, a thumbnail Bitmap is read from the
     * "data" extra; otherwise the full image is read through MediaStore from the content Uri. Any
     * exception, such as missing extras, is printed and toasted, and the picture stays unchanged.
     */
    private void onSelectFromGalleryResult(Intent data) {
        Bitmap bm = null;

        try {

            if (data.getData() == null) {
                Bundle extras = data.getExtras();
                bm = (Bitmap) extras.get("data");
            } else {
                bm = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), data.getData());
            }
            // The presenter uploads the bitmap for this profile; when it completes, the task
            // result is read as the download Uri and shown in the header.
            presenter.saveProfileImage(bm, profileModel, new OnCompleteListener() {
                @Override
                public void onComplete(Task task) {
                    // Called only after a successful upload; a view left meanwhile keeps the
                    // header as it is.
                    if (binding == null) {
                        return;
                    }
                    Uri downloadUrl = (Uri) task.getResult();
                    // CENTER scale type keeps the placeholder icon at its natural size while Glide
                    // loads.
                    binding.header.profilePicture.setScaleType(ImageView.ScaleType.CENTER);
                    Glide.with(MyProfileFragment.this.getContext())
                            .load(downloadUrl).placeholder(R.drawable.ic_user)
                            .into(binding.header.profilePicture);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getContext(), "Profile Picture Failed", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Writes only non-empty model values, so re-rendering from a sparser model never clears text
     * already in the widgets. A null model changes nothing, including the profileModel reference.
     */
    public void displayProfileData(MyProfileModel model) {
        if (null != model) {
            this.profileModel = model;
            if (binding.basic.lvBasicLayout != null) {
                binding.basic.lvBasicLayout.setVisibility(View.VISIBLE);
            }
            if (binding.religion.lvReligionLayout != null) {
                binding.religion.lvReligionLayout.setVisibility(View.VISIBLE);
            }
            if (binding.contact.lvContactLayout != null) {
                binding.contact.lvContactLayout.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(model.getPetName())) {
                binding.basic.edName.setText(model.getPetName());
            }
            if (!TextUtils.isEmpty(model.getAge())) {
                binding.basic.edAge.setText(model.getAge());
            }
            if (!TextUtils.isEmpty(model.getOwnerName())) {
                binding.basic.edOwnerName.setText(model.getOwnerName());
            }
            if (!TextUtils.isEmpty(model.getGender())) {
                // presenter.getIndex maps the stored string to the spinner position to select.
                binding.basic.spinGender.setSelection(presenter.getIndex(binding.basic.spinGender, model.getGender()));

            }
            if (!TextUtils.isEmpty(model.getPetCategory())) {
                binding.religion.edCategory.setSelection(presenter.getIndex(binding.religion.edCategory, model.getPetCategory()));
            }
            if (!TextUtils.isEmpty(model.getPetSubCategory())) {
                binding.religion.edSubCategory.setText(model.getPetSubCategory());
            }
            if (!TextUtils.isEmpty(model.getCountry())) {
                binding.basic.edCountry.setText(model.getCountry());
            }
            if (!TextUtils.isEmpty(model.getState())) {
                binding.basic.edState.setText(model.getState());
            }
            if (!TextUtils.isEmpty(model.getCityLiving())) {
                binding.basic.edCity.setText(model.getCityLiving());
            }
            if (!TextUtils.isEmpty(model.getProfileCreatedFor())) {
                binding.basic.spinnerProfile.setSelection(presenter.getIndex(binding.basic.spinnerProfile, model.getProfileCreatedFor()));
            }
            if (!TextUtils.isEmpty(model.getLookingFor())) {
                binding.religion.edLooking.setText(model.getLookingFor());
            }

            // With no saved mobile, the field is pre-filled with the login credential, but only
            // while attached, since getActivity is needed.
            if (!TextUtils.isEmpty(model.getMobile())) {
                binding.contact.edMobile.setText(model.getMobile());
            } else if (getActivity() != null) {
                binding.contact.edMobile.setText(Util.getLoginCredential(getActivity()));
            }

            if (!TextUtils.isEmpty(model.getWatsApp())) {
                binding.contact.edWatsApp.setText(model.getWatsApp());
            }
            if (!TextUtils.isEmpty(model.getEmailId())) {
                binding.contact.edEmail.setText(model.getEmailId());
            }
            // Glide needs a live context, so the image loads only while attached and when the
            // model has an image URL.
            if (getContext() != null && getActivity() != null && !TextUtils.isEmpty(model.getBioProfileImage())) {
                binding.header.profilePicture.setScaleType(ImageView.ScaleType.CENTER);
                Glide.with(getContext())
                        .load(model.getBioProfileImage()).placeholder(R.drawable.ic_user)
                        .into(binding.header.profilePicture);
            }
            // The header count is incoming invites plus accepted matches, each counted as zero
            // when null. For example, 2 invites and 3 matches show "5". When both are empty, the
            // text is left untouched.
            if ((model.getLisOfIncomingInvite() != null && !model.getLisOfIncomingInvite().isEmpty()) ||
                    (model.getLisOfAcceptedMatches() != null && !model.getLisOfAcceptedMatches().isEmpty())) {
                int inviteCount = model.getLisOfIncomingInvite() != null ? model.getLisOfIncomingInvite().size() : 0;
                int matchCount = model.getLisOfAcceptedMatches() != null ? model.getLisOfAcceptedMatches().size() : 0;
                binding.header.like.tvLikeCount.setText("" + (inviteCount + matchCount));
            }

            // The like count updates only when the list has entries, so an empty list leaves the
            // old text showing.
            if (model.getListOfLike() != null && !model.getListOfLike().isEmpty()) {
                binding.header.textLikeCount.setText("" + model.getListOfLike().size());
            }

            if (model.getLisOfProfileVisitors() != null && !model.getLisOfProfileVisitors().isEmpty()) {
                binding.header.like.tvVisitorCount.setText("" + model.getLisOfProfileVisitors().size());
            }
        }
    }

    /**
     * Tied to the main looper, so delayed fetches and suppression resets run on the UI thread,
     * where the views are touched.
     */
    private Handler debounceHandler = new Handler(Looper.getMainLooper());
    /**
     * Each field has at most one pending fetch, because every keystroke cancels the field's
     * previous runnable before posting a new one.
     */
    private Runnable countryRunnable, stateRunnable, cityRunnable;
    private TextWatcher countryWatcher, stateWatcher, cityWatcher;
    /**
     * Typing "Indi" with the last key pressed within 450 ms of "Ind" cancels the "Ind" fetch, so
     * only "Indi" is queried after 450 ms of quiet.
     */
    private static final long DEBOUNCE_MS = 450;

    /**
     * Each flag is raised while a tapped suggestion is written into its field and lowered 500 ms
     * later, so that text change does not start a new search or reopen the list.
     */
    private boolean suppressCountry = false;
    private boolean suppressState = false;
    private boolean suppressCity = false;

    /**
     * Read when a state is tapped in the list built by onStatesLoaded and passed to
     * presenter.getCitiesOfState.
     */
    private String selectedCountry;
    /**
     * Matches the field by identity against the three location fields; any other view counts as
     * not suppressed.
     */
    private boolean isSuppressedFor(AutoCompleteTextView field) {
        if (field == binding.basic.edCountry) return suppressCountry;
        if (field == binding.basic.edState) return suppressState;
        if (field == binding.basic.edCity) return suppressCity;
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the country list, which arrives in onCountryLoaded.
        presenter.getAllCountries();
        binding.header.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-image button shows the image layout and hides the video one; tapping the
                // image layout then asks the host to pick an image.
                binding.header.ImageLayout.setVisibility(View.VISIBLE);
                binding.header.videoLayout.setVisibility(View.GONE);
            }
        });
        binding.header.ImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectImage();
            }
        });
        binding.header.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.selectImage();
            }
        });
        binding.footer.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        binding.header.shareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfile();
            }
        });
        binding.footer.btnShareProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareProfile();
            }
        });

        // Places initialisation is process-wide, so it runs only once even if the view is created
        // again.
        if (!Places.isInitialized()) {
            Places.initialize(requireContext(), "YOUR_PLACES_API_KEY");
        }
        // A new client and session token are made each time the view is created, and the same
        // token is shared by every prediction request from all three fields.
        placesClient = Places.createClient(getContext());
        token = AutocompleteSessionToken.newInstance();
        setupCountryAutocomplete();
    }


    PlacesClient placesClient;
    AutocompleteSessionToken token;


    /**
     * Request codes for the account picker, authorization and Play Services flows.
     * REQUEST_GOOGLE_PLAY_SERVICES is passed to the error dialog so its result comes back to the
     * matching case in onActivityResult.
     */
    static final int REQUEST_ACCOUNT_PICKER = 1000;
    static final int REQUEST_AUTHORIZATION = 1001;
    static final int REQUEST_GOOGLE_PLAY_SERVICES = 1002;


    /**
     * Checks Play Services first, trying to resolve them if missing, and only then checks the
     * network.
     */
    private void getResultsFromApi() {
        if (!isGooglePlayServicesAvailable(getActivity())) {
            acquireGooglePlayServices(getContext());
        } else if (!isDeviceOnline(getActivity())) {
            Toast.makeText(getActivity(), "No network connection available.", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Attempt to resolve a missing, out-of-date, invalid or disabled Google
     * Play Services installation via a user dialog, if possible.
     */
    void showGooglePlayServicesAvailabilityErrorDialog(
            Context context,
            final int connectionStatusCode) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        // The context is cast to Activity, so callers must pass an activity context; getContext on
        // an attached fragment returns the host activity.
        Dialog dialog = apiAvailability.getErrorDialog(
                (Activity) (context),
                connectionStatusCode,
                REQUEST_GOOGLE_PLAY_SERVICES);
        dialog.show();
    }

    /**
     * Attempt to resolve a missing, out-of-date, invalid or disabled Google
     * Play Services installation via a user dialog, if possible.
     */
    private void acquireGooglePlayServices(Context context) {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(context);
        // A dialog is shown only for errors the user can fix; other statuses are passed over
        // without any message.
        if (apiAvailability.isUserResolvableError(connectionStatusCode)) {
            showGooglePlayServicesAvailabilityErrorDialog(context, connectionStatusCode);
        }
    }

    /**
     * Checks whether the device currently has a network connection.
     *
     * @param context
     * @return true if the device has a network connection, false otherwise.
     */
    private boolean isDeviceOnline(Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) (context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // getActiveNetworkInfo returns null when there is no default network, which counts as
        // offline.
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Check that Google Play services APK is installed and up to date.
     *
     * @return true if Google Play Services is available and up to
     * date on this device; false otherwise.
     */
    private boolean isGooglePlayServicesAvailable(Context context) {
        GoogleApiAvailability apiAvailability =
                GoogleApiAvailability.getInstance();
        final int connectionStatusCode =
                apiAvailability.isGooglePlayServicesAvailable(context);
        // Only SUCCESS counts; statuses such as "update required" are reported as unavailable.
        return connectionStatusCode == ConnectionResult.SUCCESS;
    }


    private void toggleSection(LinearLayout section, ImageView toggle) {
        // Shown sections collapse and hidden ones expand; the arrow icon follows the new state.
        if (section.getVisibility() == View.VISIBLE) {
            section.setVisibility(View.GONE);
            toggle.setImageResource(R.drawable.ic_expand_more);
        } else {
            section.setVisibility(View.VISIBLE);
            toggle.setImageResource(R.drawable.ic_expand_less);
        }
    }


    /**
     * Turns the filter name into a one-element Places types list; an unknown filter gives an empty
     * list. Results are cut down to unique primary texts in response order, so two "Pune"
     * predictions give one entry. The list opens only if the field is not suppressed and still has
     * focus.
     */
    private void fetchPredictions(String query, AutoCompleteTextView target, String filter) {
        List<String> types = new ArrayList<>();

        if ("country".equals(filter)) {
            types = Arrays.asList("country");
        } else if ("administrative_area_level_1".equals(filter)) {
            types = Arrays.asList("administrative_area_level_1");
        } else if ("locality".equals(filter)) {
            types = Arrays.asList("locality");

        }

        // The shared session token groups the keystrokes of one lookup into a single Places
        // session.
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setSessionToken(token)
                .setQuery(query)
                .setTypesFilter(types)
                .build();

        placesClient.findAutocompletePredictions(request)
                .addOnSuccessListener(response -> {
                    List<String> names = new ArrayList<>();
                    for (AutocompletePrediction p : response.getAutocompletePredictions()) {
                        String fullText = p.getPrimaryText(null).toString(); // e.g., "Maharashtra", "Pune", etc.
                        if (!names.contains(fullText)) {
                            names.add(fullText);
                        }
                    }
                    // The response can arrive after the view is destroyed or the fragment has
                    // detached; the binding check guards both requireContext and isSuppressedFor.
                    if (!names.isEmpty() && isAdded() && binding != null) {
                        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(),
                                android.R.layout.simple_dropdown_item_1line, names);
                        target.setAdapter(adapter);

                        // Only show dropdown if this field is NOT suppressed
                        if (!isSuppressedFor(target) && target.hasFocus()) {
                            // The focus check stops a late response from opening a list under a
                            // field the user has already left.
                            target.showDropDown();
                        }
                    }
                })
                .addOnFailureListener(e -> Log.e("PlacesAPI", "Prediction failed: " + e.getMessage()));
    }


    /**
     * Watches country text for searches and handles taps on suggestions. A tap then sets up the
     * state field for the chosen country.
     */
    private void setupCountryAutocomplete() {
        countryWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressCountry) return;                      // 🔕 ignore programmatic text
                if (countryRunnable != null) debounceHandler.removeCallbacks(countryRunnable);
                final String q = s.toString().trim();
                // Trimmed input shorter than three characters closes the list without searching.
                // For example, "  In" trims to "In", which is length 2.
                if (q.length() < 3) {
                    binding.basic.edCountry.dismissDropDown();
                    return;
                }
                // q is captured as final, so the delayed fetch searches the text as it was when
                // typed, not what the field holds later.
                countryRunnable = () -> fetchPredictions(q, binding.basic.edCountry, "country");
                debounceHandler.postDelayed(countryRunnable, DEBOUNCE_MS);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.basic.edCountry.addTextChangedListener(countryWatcher);

        binding.basic.edCountry.setOnItemClickListener((parent, view, position, id) -> {
            // Items are Strings because every adapter set on this field is an
            // ArrayAdapter<String>.
            String country = (String) parent.getItemAtPosition(position);

            // 🔕 suppress dropdown for this set
            suppressCountry = true;
            // 0) Cancel any pending country fetch (prevents a late dropdown)
            if (countryRunnable != null) debounceHandler.removeCallbacks(countryRunnable);
            // 1) Set text without filtering
            binding.basic.edCountry.setText(country, false);
            // 2) Dismiss and free focus immediately
            binding.basic.edCountry.dismissDropDown();
            // Clearing focus also makes any prediction response still on its way fail the hasFocus
            // check in fetchPredictions.
            binding.basic.edCountry.clearFocus();
            // 3) Release suppression shortly after so future manual typing works normally
            debounceHandler.postDelayed(() -> suppressCountry = false, 500);
            // A state and city picked for an earlier country no longer apply.
            profileModel.setState(null);
            profileModel.setCityLiving(null);
            binding.basic.edState.setText("", false);
            binding.basic.edCity.setText("", false);
            // 4) Enable next field and continue flow
            binding.basic.edState.setEnabled(true);
            // Each country tap rebuilds the state watcher around the new country;
            // setupStateAutocomplete removes the old watcher first, so only one is ever active.
            setupStateAutocomplete(country);
        });
    }


    /**
     * The chosen country is captured by the watcher and the click listener, so every state query
     * and the city setup that follows use it.
     */
    private void setupStateAutocomplete(String country) {
        // Remove previous watcher (safety)
        if (stateWatcher != null) binding.basic.edState.removeTextChangedListener(stateWatcher);

        stateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressState) return;                      // 🔕 ignore programmatic text
                if (stateRunnable != null) debounceHandler.removeCallbacks(stateRunnable);
                final String q = s.toString().trim();
                if (q.length() < 3) {
                    binding.basic.edState.dismissDropDown();
                    return;
                }
                // Typing "Mah" after choosing "India" queries "Mah, India", filtered to
                // first-level administrative areas.
                stateRunnable = () -> fetchPredictions(q + ", " + country, binding.basic.edState, "administrative_area_level_1");
                debounceHandler.postDelayed(stateRunnable, DEBOUNCE_MS);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.basic.edState.addTextChangedListener(stateWatcher);

        // This replaces any state item listener set in onStatesLoaded.
        binding.basic.edState.setOnItemClickListener((parent, view, position, id) -> {
            String state = (String) parent.getItemAtPosition(position);

            // 🔕 suppress dropdown for this set
            suppressState = true;
            // 0) Cancel any pending state fetch (prevents a late dropdown)
            if (stateRunnable != null) debounceHandler.removeCallbacks(stateRunnable);
            // 1) Set text without filtering
            binding.basic.edState.setText(state, false);
            // 2) Dismiss and free focus immediately
            binding.basic.edState.dismissDropDown();
            binding.basic.edState.clearFocus();
            // 3) Release suppression shortly after so future manual typing works normally
            debounceHandler.postDelayed(() -> suppressState = false, 500);
            // 4) Enable next field and continue flow
            binding.basic.edCity.setEnabled(true);
            // The city field is rebuilt for this state and country, and its watcher is replaced
            // the same way as the state watcher.
            setupCityAutocomplete(state, country);
        });
    }


    /**
     * The state and country are captured, so city queries stay tied to the last state tap.
     */
    private void setupCityAutocomplete(String state, String country) {
        if (cityWatcher != null) binding.basic.edCity.removeTextChangedListener(cityWatcher);

        cityWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (suppressCity) return;                      // 🔕 ignore programmatic text
                if (cityRunnable != null) debounceHandler.removeCallbacks(cityRunnable);
                final String q = s.toString().trim();
                if (q.length() < 3) {
                    binding.basic.edCity.dismissDropDown();
                    return;
                }
                // Typing "Pun" after choosing "Maharashtra" and "India" queries "Pun, Maharashtra,
                // India", filtered to localities.
                cityRunnable = () -> fetchPredictions(q + ", " + state + ", " + country, binding.basic.edCity, "locality");

                debounceHandler.postDelayed(cityRunnable, DEBOUNCE_MS);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.basic.edCity.addTextChangedListener(cityWatcher);

        binding.basic.edCity.setOnItemClickListener((parent, view, position, id) -> {
            String city = (String) parent.getItemAtPosition(position);
            // 🔕 suppress dropdown for this set
            suppressCity = true;
            // 0) Cancel any pending city fetch (prevents a late dropdown)
            if (cityRunnable != null) debounceHandler.removeCallbacks(cityRunnable);
            // 1) Set text without filtering
            binding.basic.edCity.setText(city, false);
            // 2) Dismiss and free focus immediately
            binding.basic.edCity.dismissDropDown();
            binding.basic.edCity.clearFocus();
            // 3) Release suppression shortly after so future manual typing works normally
            debounceHandler.postDelayed(() -> suppressCity = false, 500);
            // Only confirms the full selection to the user; the model's city is copied from the
            // field text when save() runs.
            Toast.makeText(getContext(), "Selected: " + country + " / " + state + " / " + city, Toast.LENGTH_LONG).show();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending fetches are cancelled first so none runs fetchPredictions after the binding is
        // gone.
        if (countryRunnable != null) debounceHandler.removeCallbacks(countryRunnable);
        if (stateRunnable != null) debounceHandler.removeCallbacks(stateRunnable);
        if (cityRunnable != null) debounceHandler.removeCallbacks(cityRunnable);
        // Watchers are removed while the binding is still set, because the removal reads the
        // fields through it.
        if (countryWatcher != null) binding.basic.edCountry.removeTextChangedListener(countryWatcher);
        if (stateWatcher != null) binding.basic.edState.removeTextChangedListener(stateWatcher);
        if (cityWatcher != null) binding.basic.edCity.removeTextChangedListener(cityWatcher);
        binding = null; // Avoid memory leaks
    }


}
