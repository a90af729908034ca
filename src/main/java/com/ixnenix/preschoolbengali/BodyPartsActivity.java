/*
 * Shows one picture-and-word category as a swipeable pager that speaks each item aloud, with the
 * category chosen by the "from" string extra of the launching intent. onCreate fills the shared
 * list alBody through one of the category data methods, hands that list to a BodyAdapter on the
 * ViewPager, and wires left and right arrow images that move the pager one page at a time. The
 * field position is shared by the page-change listener and both arrow click handlers, and each
 * page selection speaks the selected item's name through a TextToSpeech engine set to Bengali
 * (India). Back and up navigation increment a counter held on MainActivity and show a preloaded
 * interstitial ad whenever that counter reaches a multiple of 15 and an ad has loaded. The options
 * menu forwards its items to static Utils helpers.
 */
package com.ixnenix.preschoolbengali;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.ixnenix.preschoolbengali.adapter.BodyAdapter;
import com.ixnenix.preschoolbengali.model.Body;
import com.ixnenix.preschoolbengali.model.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class BodyPartsActivity extends AppCompatActivity {

    /**
     * Items of the current category, indexed the same way as the pager's pages. The same list
     * object is passed to BodyAdapter, and the page listener and the speech callback look items up
     * in it by index. Each data method clears it before adding, so running a data method again
     * replaces the items rather than appending a second copy.
     */
    ArrayList<Body> alBody = new ArrayList<>();
    /**
     * Written only by the load callbacks at the end of onCreate: set when an ad arrives, set back
     * to null when loading fails. onBackPressed tests it for null before showing, so a back press
     * before the load finishes simply shows nothing.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Looked up after the data method has run, so the adapter set on it already has the full list.
     */
    ViewPager viewPager;
    ImageView imgLeft, imgRight;
    /**
     * Created near the end of onCreate and also used by the page listener and onDestroy; speech
     * for the opening page comes from its onInit callback, not from the listener.
     */
    TextToSpeech textToSpeech;
    /**
     * Index of the page on screen. Starts at 0, is rewritten by onPageSelected after every swipe,
     * and is stepped by the arrow handlers just before they call setCurrentItem, so both kinds of
     * navigation stay in agreement.
     */
    private int position = 0;
    /**
     * Static, so the value outlives this activity instance; each onCreate overwrites it with the
     * current intent's "from" extra before choosing the category.
     */
    public static String from="";
    /**
     * Order matters here: the category list is filled before the adapter is built, the page
     * listener is attached before the arrow views are looked up, and the speech engine is created
     * after all of them, so the first item is spoken from onInit while later items are spoken from
     * onPageSelected.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_parts);
        // Starts the mobile ads SDK. The completion callback does nothing, and the interstitial
        // load further down is issued straight away without waiting for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The category is picked by exact, case-sensitive string equality; for example "veg" loads
        // vegitableData with its Bengali title, while "Veg" or any value not listed falls through
        // to the final else branch.
        from = getIntent().getStringExtra("from");
        if (from.equals("body")) {
            bodyData();
            getSupportActionBar().setTitle("শরীরের অংশ ");
        } else if (from.equals("color")) {
            colorData();
            getSupportActionBar().setTitle("রং ");
        } else if (from.equals("shape")) {
            shapeData();
            getSupportActionBar().setTitle("আকার ");
        } else if (from.equals("fruit")) {
            fruitData();
            getSupportActionBar().setTitle("ফল ");
        } else if (from.equals("veg")) {
            vegitableData();
            getSupportActionBar().setTitle("শাকসবজি ");
        } else if (from.equals("animal")) {
            animalData();
            getSupportActionBar().setTitle("জীবজন্তু ");
        } else if (from.equals("flower")) {
            flowerData();
            getSupportActionBar().setTitle("ফুল ");
        } else if (from.equals("bird")) {
            birdData();
            getSupportActionBar().setTitle("পাখি ");
        } else if (from.equals("vehical")) {
            vehicalData();
            getSupportActionBar().setTitle("যানবাহন");
        } else if (from.equals("sports")) {
            sportsData();
            getSupportActionBar().setTitle("খেলাধুলা ");
        } else if (from.equals("place")) {
            placeData();
            getSupportActionBar().setTitle("জায়গা ");
        } else if (from.equals("direction")) {
            directionData();
            getSupportActionBar().setTitle("দিকনির্দেশ ");
        } else if (from.equals("furniture")) {
            furnitureData();
            getSupportActionBar().setTitle("আসবাবপত্র ");
        } else if (from.equals("seaAnimal")) {
            seaAnimalData();
            getSupportActionBar().setTitle("সমুদ্রের প্রাণী ");
        } else if (from.equals("insect")) {
            insectData();
            getSupportActionBar().setTitle("পোকামাকড় ");
        } else if (from.equals("nature")) {
            natureData();
            getSupportActionBar().setTitle("প্রকৃতি ");
        } else if (from.equals("babyAnimal")) {
            babyAnimalData();
            getSupportActionBar().setTitle("শিশুর প্রাণী ");
        } else if (from.equals("computer")) {
            computerData();
            getSupportActionBar().setTitle("কম্পিউটার ");
        }
        else {
            bodyData();
            getSupportActionBar().setTitle("Month");
        }

        // The adapter is built only after exactly one data method has filled alBody, so it
        // receives the complete category from the start.
        BodyAdapter adapter = new BodyAdapter(this, alBody);
        viewPager = findViewById(R.id.viewpager);
        viewPager.setAdapter(adapter);
        // position is still 0 at this point, so the pager always opens on the first item of the
        // category.
        viewPager.setCurrentItem(position);
        // Only onPageSelected does any work; the scroll and scroll-state callbacks are left empty.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position1) {
                // Copying the index into the field lets the next arrow tap step from the page
                // actually shown, including a page reached by swiping rather than by tapping.
                position = position1;
                if (position1 == 0) {
                    imgLeft.setVisibility(View.GONE);

                } else {
                    imgLeft.setVisibility(View.VISIBLE);

                }
                if (position1 == alBody.size() - 1) {
                    imgRight.setVisibility(View.GONE);

                } else {
                    imgRight.setVisibility(View.VISIBLE);

                }
                // Page changes come from swipes or arrow taps, which happen after onCreate has
                // assigned imgLeft, imgRight and textToSpeech. QUEUE_FLUSH cuts off the previous
                // item's speech, so fast swiping only speaks the page that ends up selected.
                textToSpeech.speak(alBody.get(position).getName(), TextToSpeech.QUEUE_FLUSH, null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The arrow views are found after the listener above was attached; the listener reads them
        // only when a page changes, never during setup.
        imgLeft = findViewById(R.id.imgLeft);
        imgRight = findViewById(R.id.imgRight);
        // The pager starts at position 0, so the left arrow starts hidden. The listener will not
        // run for the first page to hide it, nor the right arrow where that page is the last.
        imgLeft.setVisibility(View.GONE);
        // For a category with a single item, such as directionData, index 0 is also the last
        // index, so both arrows start hidden and stay hidden because no page change ever occurs.
        if (position == alBody.size() - 1) {
            imgRight.setVisibility(View.GONE);
        }
        // Left arrow: shows the right arrow first, since stepping back always leaves at least one
        // page to the right, then pre-decrements position and moves the pager. The resulting
        // onPageSelected writes the same value back into position and hides the left arrow if the
        // new index is 0.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgRight.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(--position);
            }
        });
        // Right arrow: mirrors the left one. For example, on index 21 of the 23 body items a tap
        // shows the left arrow, makes position 22 and moves the pager; onPageSelected(22) then
        // hides the right arrow because 22 equals size minus one.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imgLeft.setVisibility(View.VISIBLE);
                viewPager.setCurrentItem(++position);
            }
        });
        // Uses the application context rather than the activity. The engine is released in
        // onDestroy through shutdown.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // Any status other than ERROR is treated as ready: the language is set to Bengali
                // as spoken in India before the first item's name is queued with QUEUE_FLUSH.
                if (status != TextToSpeech.ERROR) {
                    textToSpeech.setLanguage(new Locale("bn", "IN"));
                    // Index 0 is always present, because every data method adds at least one
                    // item.
                    textToSpeech.speak(alBody.get(0).getName(), TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
        // Requests one interstitial using the ad unit id stored in the interstial string resource;
        // the outcome arrives only through the callback, which fills or clears mInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Computer category: clears the list, then adds 10 items, each built from an English name, a
     * Bengali label and a drawable id, in the order the pager shows them.
     */
    private void computerData() {
        alBody.clear();
        alBody.add(new Body("All Parts", "সমস্ত অংশ", R.drawable.all));
        alBody.add(new Body("Cpu", "Cpu", R.drawable.cpu));
        alBody.add(new Body("Monitor", "মনিটর", R.drawable.monitor));
        alBody.add(new Body("Mouse", "মাউস", R.drawable.mouse));
        alBody.add(new Body("Keyboard", "কীবোর্ড", R.drawable.keyboard));
        alBody.add(new Body("Printer", "প্রিন্টার", R.drawable.printer));
        alBody.add(new Body("Headphones", "হেডফোন", R.drawable.microphone));
        alBody.add(new Body("Scanner", "স্ক্যানার", R.drawable.scanner));
        alBody.add(new Body("Compact Disk(CD)", "কমপ্যাক্ট ডিস্ক (সিডি)", R.drawable.cd));
        alBody.add(new Body("Hard Disk", "হার্ড ডিস্ক", R.drawable.hardisk));

    }

    /**
     * Baby animal category: clears the list and adds 8 items, each with an English name, a Bengali
     * label and a drawable id.
     */
    private void babyAnimalData() {
        alBody.clear();
        alBody.add(new Body("Calf", "বাছুর", R.drawable.calf));
        alBody.add(new Body("Pups", "কুকুরছানা", R.drawable.pup));
        alBody.add(new Body("Cub", "পশুশাবক", R.drawable.cub));
        alBody.add(new Body("Kids", "বাচ্চারা", R.drawable.kids));
        alBody.add(new Body("Chick", "পাখির ছানা", R.drawable.chick));
        alBody.add(new Body("Joeyj", "ক্যাঙ্গারু শাবক,", R.drawable.joey));
        alBody.add(new Body("Fawn", "হরিণ শাবক", R.drawable.fawn));
        alBody.add(new Body("Foal", "ঘোড়া বাচ্চা", R.drawable.foal));

    }

    /**
     * Nature category: clears the list and adds 21 items; the pager shows them in exactly this
     * order, so the first waterfall item is the one spoken on open.
     */
    private void natureData() {
        alBody.clear();
        alBody.add(new Body("Waterfall", "জলপ্রপাত", R.drawable.waterfall));
        alBody.add(new Body("Hill", "পাহাড়", R.drawable.hill));
        alBody.add(new Body("Mountain", "পর্বত", R.drawable.mountain));
        alBody.add(new Body("Plateau", "মালভূমি", R.drawable.plateau));
        alBody.add(new Body("Sea", "সমুদ্র", R.drawable.sea_nature));
        alBody.add(new Body("River", "নদী", R.drawable.river));
        alBody.add(new Body("Lake", "হ্রদ", R.drawable.lake));

        alBody.add(new Body("Rain", "বৃষ্টি", R.drawable.rain_nature));
        alBody.add(new Body("Fog", "কুয়াশা", R.drawable.fog));
        alBody.add(new Body("Rainbow", "রামধনু", R.drawable.rainbow));
        alBody.add(new Body("Sun", "সূর্য", R.drawable.sun));
        alBody.add(new Body("Cloud", "মেঘ", R.drawable.cloud));
        alBody.add(new Body("Wind", "বায়ু", R.drawable.wind));
        alBody.add(new Body("Snow", "তুষার", R.drawable.snow));
        alBody.add(new Body("Lightning", "বজ্র", R.drawable.light));
        alBody.add(new Body("Flood", "বন্যা", R.drawable.flood));
        alBody.add(new Body("Volcanic eruption", "আগ্নেয়গিরির অগ্ন্যুত্পাত", R.drawable.vol));
        alBody.add(new Body("Earthquak", "ভূমিকম্প", R.drawable.earthquake));
        alBody.add(new Body("Forest Fi", "বনের আগুন", R.drawable.forest));
        alBody.add(new Body("Tornado", "ঘূর্ণিঝড়", R.drawable.tornado));
        alBody.add(new Body("Tsunami", "সুনামি", R.drawable.tsunami));
    }


    /**
     * Insect category: clears the list and adds 13 items using the three-argument constructor with
     * a drawable id.
     */
    private void insectData() {
        alBody.clear();
        alBody.add(new Body("Firefly", "জোনাকি", R.drawable.firefly));
        alBody.add(new Body("LadyBug", "গুবরে-পোকা", R.drawable.lady_bug));
        alBody.add(new Body("Moth", "পতঙ্গ", R.drawable.moth));
        alBody.add(new Body("Ant", "পিপীলিকা", R.drawable.ant));
        alBody.add(new Body("Spider", "মাকড়সা", R.drawable.spider));
        alBody.add(new Body("Cockroach", "তেলাপোকা", R.drawable.cockroach));
        alBody.add(new Body("Hornet", "ভ্রমর", R.drawable.hornet));
        alBody.add(new Body("Grasshopper", "গঙ্গাফড়িং", R.drawable.grasshopper));
        alBody.add(new Body("Mosquito", "মশা", R.drawable.mosquito));
        alBody.add(new Body("Butterfly", "প্রজাপতি", R.drawable.butterfly));
        alBody.add(new Body("Bee", "মৌমাছি", R.drawable.bee));
        alBody.add(new Body("Beetle", "পোকা", R.drawable.beetle));
        alBody.add(new Body("House Fly", "মাছি", R.drawable.housefly));
    }

    /**
     * Sea animal category: clears the list and adds 17 items. Five of them (Fish, Octopus,
     * Penguin, Jellyfish and Seal) use the two-argument Body constructor, which takes a name and a
     * drawable id with no Bengali label.
     */
    private void seaAnimalData() {
        alBody.clear();
        alBody.add(new Body("Crab", "কাঁকড়া", R.drawable.crab));
        alBody.add(new Body("Fish", R.drawable.fish));
        alBody.add(new Body("Octopus", R.drawable.octopus));
        alBody.add(new Body("Shark", "হাঙ্গর", R.drawable.shark));
        alBody.add(new Body("Seahorse", "সমুদ্র ঘোড়া", R.drawable.seahorse));
        alBody.add(new Body("Starfish", "তারামাছ", R.drawable.starfish));
        alBody.add(new Body("Whale", "তিমি", R.drawable.whale));
        alBody.add(new Body("Penguin", R.drawable.penguin));
        alBody.add(new Body("Jellyfish", R.drawable.jellyfish));
        alBody.add(new Body("Seal", R.drawable.seal));
        alBody.add(new Body("Dolphin", "শুশুক", R.drawable.dolphin));
        alBody.add(new Body("Shrimp", "চিংড়ি", R.drawable.shrimp));
        alBody.add(new Body("Killer Whale", "হত্যাকারী তিমি", R.drawable.killer_whale));
        alBody.add(new Body("Pelican", "চাতক", R.drawable.pelican));
        alBody.add(new Body("Squid", "স্কুইড", R.drawable.squid));
        alBody.add(new Body("Walrus", "সিন্ধুঘোটক", R.drawable.walrus));
        alBody.add(new Body("Coral", "প্রবাল", R.drawable.coral));
    }

    /**
     * Furniture category: clears the list and adds 12 items, each with an English name, a Bengali
     * label and a drawable id.
     */
    private void furnitureData() {
        alBody.clear();
        alBody.add(new Body("Chair", "চেয়ার", R.drawable.chair));
        alBody.add(new Body("Table", "টেবিল", R.drawable.table));
        alBody.add(new Body("Armchair", "আরামকেদারা", R.drawable.armchair));
        alBody.add(new Body("Stool", "বসবার টুল", R.drawable.stool));
        alBody.add(new Body("Bench", "বেঞ্চ", R.drawable.bench));
        alBody.add(new Body("Sofa", "সোফা", R.drawable.sofa));
        alBody.add(new Body("Cabinet", "কক্ষ-সংক্রান্ত", R.drawable.cabinet));
        alBody.add(new Body("Desk", "ডেস্ক", R.drawable.desk));
        alBody.add(new Body("Office Chair", "অফিস চেয়ার", R.drawable.office_chair));
        alBody.add(new Body("Dining Table", "খাবার টেবিল", R.drawable.dining_table));

        alBody.add(new Body("Showcase", "প্রদর্শনী", R.drawable.showcase));
        alBody.add(new Body("Bed", "বিছানা", R.drawable.bed));
    }

    /**
     * Direction category holds one item only, so the pager has a single page, both arrows stay
     * hidden, and onInit speaks index 0 as the only item.
     */
    private void directionData() {
        alBody.clear();
        alBody.add(new Body("", "সমস্ত দিকনির্দেশ", R.drawable.direction_pic));

    }

    /**
     * Place category: clears the list and adds 24 items, each with an English name, a Bengali
     * label and a drawable id.
     */
    private void placeData() {
        alBody.clear();
        alBody.add(new Body("House", "ঘর", R.drawable.house));
        alBody.add(new Body("School", "বিদ্যালয়", R.drawable.school));
        alBody.add(new Body("Library", "গ্রন্থাগার", R.drawable.library));
        alBody.add(new Body("Laboratory", "পরীক্ষাগার", R.drawable.laboratory));
        alBody.add(new Body("Bus Stop", "বাস স্টপেজ", R.drawable.busstop));
        alBody.add(new Body("Railway Station", "রেল স্টেশন", R.drawable.railway_station));
        alBody.add(new Body("Airport", "বিমানবন্দর", R.drawable.airplane));
        alBody.add(new Body("Temple", "মন্দির", R.drawable.temple));
        alBody.add(new Body("Mosque", "মসজিদ", R.drawable.mosque));
        alBody.add(new Body("Church", "গির্জা", R.drawable.church));
        alBody.add(new Body("Police Station", "থানা", R.drawable.police_station));
        alBody.add(new Body("Fire Station", "অগ্নি নির্বাপন কেন্দ্র", R.drawable.fire_station));
        alBody.add(new Body("Post Office", "ডাক ঘর", R.drawable.postoffice));
        alBody.add(new Body("Beach", "সৈকত", R.drawable.beach));
        alBody.add(new Body("Theme Park", "থিম পার্ক", R.drawable.theme_park));
        alBody.add(new Body("Zoo", "চিড়িয়াখানা", R.drawable.zoo));
        alBody.add(new Body("Meseum", "জাদুঘর", R.drawable.meseum));
        alBody.add(new Body("Harbour", "জাহাজ ঘাট", R.drawable.harbour));
        alBody.add(new Body("Cinema Theater", "সিনেমা থিয়েটার", R.drawable.cinema_theater));
        alBody.add(new Body("Restaurant", "রেঁস্তোরা", R.drawable.restaurant));
        alBody.add(new Body("Hospital", "হাসপাতাল", R.drawable.hospital));
        alBody.add(new Body("Fuel Station", "তেলপাম্প", R.drawable.fuel_station));
        alBody.add(new Body("Power Plant", "বিদ্যুৎ কেন্দ্র", R.drawable.power_plant));
        alBody.add(new Body("Stadium", "খেলার মাঠ", R.drawable.stadium));
    }

    /**
     * Sports category: clears the list and adds 19 items, shown and spoken in this order.
     */
    private void sportsData() {
        alBody.clear();
        alBody.add(new Body("Archery", "ধনুর্বিদ্যা", R.drawable.archery));
        alBody.add(new Body("Badminton", "Badminton", R.drawable.badminton));
        alBody.add(new Body("Cricket", "ব্যাডমিন্টন-খেলা", R.drawable.cricket));
        alBody.add(new Body("Boxing", "বক্সিং", R.drawable.boxing));
        alBody.add(new Body("Tennis", "টেনিস", R.drawable.tennis));
        alBody.add(new Body("Skateboarding", "স্কেটবর্ডিং", R.drawable.skateboarding));
        alBody.add(new Body("Hockey", "হকিখেলা", R.drawable.hockey));
        alBody.add(new Body("Fitness", "ফিটনেস", R.drawable.fitness));
        alBody.add(new Body("Karate", "ক্যারাট", R.drawable.karate));
        alBody.add(new Body("Basketball", "বাস্কেটবল", R.drawable.basketball));
        alBody.add(new Body("Car racing ", "গাড়ি রেসিং", R.drawable.car_racing));
        alBody.add(new Body("Cycling", "সাইকেল চালানো", R.drawable.cycling));
        alBody.add(new Body("Table tennis", "টেবিল টেনিস", R.drawable.table_tennis));
        alBody.add(new Body("Fishing", "মাছ ধরা", R.drawable.fishing));
        alBody.add(new Body("canoeing", "নৌকা চালানো", R.drawable.canoeing));
        alBody.add(new Body("Surfing", "সার্ফিং", R.drawable.surfing));
        alBody.add(new Body("Football", "ফুটবল", R.drawable.football));
        alBody.add(new Body("Golf", "গলফ খেলা", R.drawable.golf));
        alBody.add(new Body("Running", "দৌড়ানো", R.drawable.running));
    }

    /**
     * Vehicle category, selected by the "vehical" extra: clears the list and adds 17 items.
     */
    private void vehicalData() {
        alBody.clear();
        alBody.add(new Body("Taxi", "ট্যাক্সি", R.drawable.taxi));
        alBody.add(new Body("Police car", "পুলিশ গাড়ী", R.drawable.police));
        alBody.add(new Body("Bus", "বাস", R.drawable.bus));
        alBody.add(new Body("Ambulance", "অ্যাম্বুলেন্স", R.drawable.ambulance));
        alBody.add(new Body("Baby Carriage", "শিশু পরিবহন", R.drawable.baby_carriage));
        alBody.add(new Body("Bicycle", "সাইকেল", R.drawable.bicycle));
        alBody.add(new Body("Scooter", "স্কুটার", R.drawable.scooter));
        alBody.add(new Body("Motorcycle", "মোটরসাইকেল", R.drawable.motorcycle));
        alBody.add(new Body("Fire engine", "দমকল", R.drawable.fireengine));
        alBody.add(new Body("Crane", "কপিকল", R.drawable.crane));
        alBody.add(new Body("Tractor", "ট্র্যাক্টর", R.drawable.tractor));
        alBody.add(new Body("Cement mixer", "সিমেন্ট মিক্সার", R.drawable.cement_mixer));
        alBody.add(new Body("Dump truck", "ট্রাক ডাম্প", R.drawable.dump_truck));
        alBody.add(new Body("Helicopter", "হেলিকপ্টার", R.drawable.helicopter));
        alBody.add(new Body("Airplane", "বিমান", R.drawable.airplane));
        alBody.add(new Body("Rowboat", "বাইচের নৌকা", R.drawable.rowboat));
        alBody.add(new Body("Train", "রেলগাড়ি", R.drawable.train));
    }

    /**
     * Bird category: clears the list and adds 24 items; the blank lines between groups have no
     * effect on order or indexing.
     */
    private void birdData() {
        alBody.clear();
        alBody.add(new Body("Duck", "পাতিহাঁস", R.drawable.duck));


        alBody.add(new Body("King Fisher", "মাছরাঙ্গা", R.drawable.kingfisher));
        alBody.add(new Body("HummingBird", "হামিংবার্ড", R.drawable.hummingbird));
        alBody.add(new Body("Owl", "পেঁচা", R.drawable.oforowl));

        alBody.add(new Body("Crow", "কাক", R.drawable.crow));
        alBody.add(new Body("Peacock", "ময়ুর", R.drawable.peacock));
        alBody.add(new Body("Dove", "ঘুঘু", R.drawable.dove));
        alBody.add(new Body("Sparrow", "চড়ুই", R.drawable.sparrow));

        alBody.add(new Body("Goose", "হংসী", R.drawable.goose));
        alBody.add(new Body("Ostrich", "উটপাখী", R.drawable.ostrich));
        alBody.add(new Body("Bee-Eater", "ভল্লুক", R.drawable.beeeater));
        alBody.add(new Body("Guinea Fowl", "গিনি ফাউল", R.drawable.guinea_fowl));
        alBody.add(new Body("Herons", "সারস", R.drawable.herons));
        alBody.add(new Body("Turkey", "তুরস্ক মোরগ", R.drawable.turkey));
        alBody.add(new Body("Hawk", "বাজপাখি", R.drawable.hawk));
        alBody.add(new Body("Raven", "দ্রোন কাক", R.drawable.raven));
        alBody.add(new Body("Parrot", "টিয়া পাখি", R.drawable.parrot));
        alBody.add(new Body("Flamingo", "মরাল", R.drawable.flamingo));
        alBody.add(new Body("Penguin", "পেংগুইন", R.drawable.penguin));

        alBody.add(new Body("Stork", "সারস", R.drawable.stork));
        alBody.add(new Body("Swift", "সুইফট পাখি", R.drawable.swift));
        alBody.add(new Body("Hornbill", "হর্ণবিল", R.drawable.hornbill));
        alBody.add(new Body("Rallidae ", "রালিডে", R.drawable.rallidae));
        alBody.add(new Body("Spoonbill", "স্পনবিল", R.drawable.spoonbill));
    }

    /**
     * Flower category: clears the list and adds 18 items, each with an English name, a Bengali
     * label and a drawable id.
     */
    private void flowerData() {
        alBody.clear();
        alBody.add(new Body("Rose", "গোলাপ", R.drawable.rose_flower));
        alBody.add(new Body("Jasminum", "জুঁইফুল", R.drawable.jasminum));
        alBody.add(new Body("Primrose", "হলুদ ফুল", R.drawable.primrose));
        alBody.add(new Body("Sunflower", "সূর্যমুখী", R.drawable.sunflower));
        alBody.add(new Body("Lotus", "পদ্ম", R.drawable.lotus));
        alBody.add(new Body("Oleander", "করবী", R.drawable.oleander));
        alBody.add(new Body("Daisy", "পুষ্পবৃক্ষ", R.drawable.daisy));
        alBody.add(new Body("Poppy", "পপি ফুল", R.drawable.poppy));
        alBody.add(new Body("Daffodil", "ড্যাফোডিল", R.drawable.daffodil));
        alBody.add(new Body("Datura", "ধুতুরা", R.drawable.datura));
        alBody.add(new Body("Delonix Regia", "ডেলোনিক্স রেজিয়া", R.drawable.delonixregia));
        alBody.add(new Body("Pandanus", "পান্ডানুস", R.drawable.pandanus));
        alBody.add(new Body("Allium", "অলিউম", R.drawable.allium));
        alBody.add(new Body("Alstroemeria", "আলস্ট্রোএমেরিয়া", R.drawable.alstroemeria));
        alBody.add(new Body("Amaranthus", "পারিজাত", R.drawable.amaranthus));
        alBody.add(new Body("Amaryllis", "রজনীগন্ধা-গোত্রীয় বৃক্ষ", R.drawable.amaryllis));
        alBody.add(new Body("Aster", "তারাফুল", R.drawable.aster));
        alBody.add(new Body("Balloon Flower", "বেলুন ফুল", R.drawable.balloon));

    }

    /**
     * Animal category: clears the list and adds 26 items in this order, so index 0 (the leopard
     * item) is spoken first.
     */
    private void animalData() {
        alBody.clear();
        alBody.add(new Body("Leopard", "চিতা", R.drawable.leopard));
        alBody.add(new Body("Hippopotamus", "জলহস্তী", R.drawable.hippopotamus));
        alBody.add(new Body("Deer", "হরিণ", R.drawable.deer));
        alBody.add(new Body("Raccoon", "র্যাকুন", R.drawable.raccoon));
        alBody.add(new Body("Hedgehong", "হেডগেহং", R.drawable.hedgehong));
        alBody.add(new Body("Bear", "ভালুক", R.drawable.bear));
        alBody.add(new Body("Dog", "কুকুর", R.drawable.dfordog));
        alBody.add(new Body("Elephant", "হাতি", R.drawable.eforele));
        alBody.add(new Body("Fox", "শিয়াল", R.drawable.fforfox));
        alBody.add(new Body("Yak", "চমরী গাই", R.drawable.yforyak));

        alBody.add(new Body("Chimpanzee", "বনমানুষ", R.drawable.chimpanzee));
        alBody.add(new Body("Sheep", "ভেড়া", R.drawable.sheep));
        alBody.add(new Body("Giraffe", "জিরাফ", R.drawable.giraffe));
        alBody.add(new Body("Goat", "ছাগল", R.drawable.gforgoat));
        alBody.add(new Body("Kangaroo", "ক্যাঙ্গারু", R.drawable.kforkangaroo));
        alBody.add(new Body("Lion", "সিংহ", R.drawable.lforlion));
        alBody.add(new Body("Mouse", "ইঁদুর", R.drawable.mforouse));
        alBody.add(new Body("Pig", "শূকর", R.drawable.pforpig));
        alBody.add(new Body("Rabbit", "খরগোশ", R.drawable.rforrabbit));
        alBody.add(new Body("Tiger", "বাঘ", R.drawable.tiger));
        alBody.add(new Body("Walrus", "সিন্ধুঘোটক", R.drawable.walrus));
        alBody.add(new Body("Horse", "ঘোড়া", R.drawable.horse_animal));
        alBody.add(new Body("Monkey", "বানর", R.drawable.monkey));
        alBody.add(new Body("Cow", "গোরু", R.drawable.cow));
        alBody.add(new Body("Jaguar", "জাগুয়ার", R.drawable.leopard));
        alBody.add(new Body("Zebra", "জেব্রা", R.drawable.zforzebra));

    }

    /**
     * Vegetable category, selected by the "veg" extra: clears the list and adds 35 items, the
     * largest image-based category here.
     */
    private void vegitableData() {
        alBody.clear();
        alBody.add(new Body("Beetroot", "বীট", R.drawable.beetroot));
        alBody.add(new Body("Mushroom", "মাশরুম", R.drawable.mushroom));
        alBody.add(new Body("Bitter Gourd", "উচ্ছে", R.drawable.bittergourd));
        alBody.add(new Body("Black Pepper", "গোল মরিচ", R.drawable.blackpepper));
        alBody.add(new Body("Bottle Gourd ", "বোতল লাউ", R.drawable.bottle_gourd));
        alBody.add(new Body("Cabbage", "বাঁধাকপি", R.drawable.cabbage));
        alBody.add(new Body("Capsicum", "ক্যাপসিকাম", R.drawable.green_pepper));
        alBody.add(new Body("Carrot", "গাজর", R.drawable.carrot));
        alBody.add(new Body("Cauliflower", "ফুলকপি", R.drawable.cauliflower));
        alBody.add(new Body("Corinder leaf", "ধনে পাতা", R.drawable.corinder_leaf));
        alBody.add(new Body("Corn", "ভুট্টা", R.drawable.corn));
        alBody.add(new Body("Celery", "সেলারি", R.drawable.celery));
        alBody.add(new Body("Chilli", "লঙ্কা", R.drawable.chilli));
        alBody.add(new Body("Eggplant", "বেগুন", R.drawable.eggplant));
        alBody.add(new Body("Cucumber", "শসা", R.drawable.cucumbers));
        alBody.add(new Body("Fenugreek Leaf", "মেথি পাতা", R.drawable.fenugreek));
        alBody.add(new Body("Turnip", "শালগম", R.drawable.turnip));
        alBody.add(new Body("Courgette", "কোর্গেটটা", R.drawable.courgette));
        alBody.add(new Body("Green chilli", "কাঁচা লঙ্কা", R.drawable.green_chillies));
        alBody.add(new Body("Onion", "পেঁয়াজ", R.drawable.onions));
        alBody.add(new Body("Lettuce", "লেটুস", R.drawable.lettuce));
        alBody.add(new Body("Radish", "মূলা", R.drawable.radish));

        alBody.add(new Body("Asparagus", "শতমূলী", R.drawable.asparagus));
        alBody.add(new Body("Green pepper", "সবুজ মরিচ", R.drawable.green_pepper));
        alBody.add(new Body("French beans ", "ফরাসি মটরশুটি", R.drawable.french_beans));
        alBody.add(new Body("Snake Gourd  ", "চিচিঙ্গা ", R.drawable.snake_gourd));
        alBody.add(new Body("Garlic", "রসুন", R.drawable.garlic));
        alBody.add(new Body("Ginger", "আদা", R.drawable.ginger));
        alBody.add(new Body("Lady’s finger", "ঢেঁড়স", R.drawable.lady_finger));
        alBody.add(new Body("Peppermint", "পুদিনা", R.drawable.peppermint));
        alBody.add(new Body("Potato", "আলু", R.drawable.potato));
        alBody.add(new Body("Spinach", "পালং", R.drawable.spinach));
        alBody.add(new Body("Sweet Potato", "রাঙাআলু", R.drawable.sweet_potato));
        alBody.add(new Body("Tomato", "টমেটো", R.drawable.tomatoes));
        alBody.add(new Body("Broccoli", "ব্রোকলি", R.drawable.broccoli));
    }

    /**
     * Fruit category: clears the list and adds 25 items, each with an English name, a Bengali
     * label and a drawable id.
     */
    private void fruitData() {
        alBody.clear();
        alBody.add(new Body("Apple", "আপেল", R.drawable.apple));
        alBody.add(new Body("Peach", "পীচ", R.drawable.peach));
        alBody.add(new Body("Avocado", "আভাকাডো", R.drawable.avocado));
        alBody.add(new Body("Coconut", "নারিকেল", R.drawable.coconuts));
        alBody.add(new Body("Lemon", "লেবু", R.drawable.lemon));
        alBody.add(new Body("Pineapple", "আনারস", R.drawable.pineapples));
        alBody.add(new Body("Kiwi", "কিবি", R.drawable.kiwi));
        alBody.add(new Body("Papaya", "পেঁপে", R.drawable.papaya));
        alBody.add(new Body("Jackfruit", "কাঁঠাল", R.drawable.jack_fruit));
        alBody.add(new Body("Mandarin", "ম্যান্ডারিন", R.drawable.mandarins));
        alBody.add(new Body("Raspberry", "রাস্পবেরি", R.drawable.raspberry));
        alBody.add(new Body("Banana", "কলা", R.drawable.banana));
        alBody.add(new Body("Plum", "তাল", R.drawable.plum));
        alBody.add(new Body("Blueberry", "জাম কুল ", R.drawable.blueberry));
        alBody.add(new Body("Mango", "আম", R.drawable.mangos));
        alBody.add(new Body("Grape", "আঙ্গুর", R.drawable.grapes));
        alBody.add(new Body("Nectarine", "নেক্যারিনে", R.drawable.nectarine));
        alBody.add(new Body("Strawberry", "স্ট্রবেরি", R.drawable.strawberry));
        alBody.add(new Body("Cherry", "চেরিফল", R.drawable.cherry));
        alBody.add(new Body("Pear", "নাশপাতি", R.drawable.pears));
        alBody.add(new Body("Orange", "কমলা", R.drawable.organge));
        alBody.add(new Body("Watermelon", "তরমুজ", R.drawable.watermelon));
        alBody.add(new Body("Guava", "পেয়ারা", R.drawable.guava));
        alBody.add(new Body("Date", "খেজুর", R.drawable.date));
        alBody.add(new Body("Custard Apple", "আতা", R.drawable.custard_apple));
    }

    /**
     * Shape category: clears the list and adds 19 items; the grouping by blank lines is only
     * visual.
     */
    private void shapeData() {
        alBody.clear();
        alBody.add(new Body("Nonagon", "নবভুজ ", R.drawable.nonagon));
        alBody.add(new Body("Heptagon", "সমসপ্তভুজ ", R.drawable.heptagon));
        alBody.add(new Body("Hexagon", "ষড়্ভুজাকার", R.drawable.hexagon));

        alBody.add(new Body("Triangle", "ত্রিভুজ", R.drawable.triangle));
        alBody.add(new Body("Scalene triangle", "বিষমভুজ ত্রিভুজ", R.drawable.s_triangle));
        alBody.add(new Body("Right triangle", "সঠিক ত্রিভুজ", R.drawable.r_triangle));

        alBody.add(new Body("Parallelogram", "সমান্তরিক-ক্ষেত্র", R.drawable.parallelogram));
        alBody.add(new Body("Rhombus", "রম্বস", R.drawable.rhombus));
        alBody.add(new Body("Square", "বর্গক্ষেত্র", R.drawable.square));

        alBody.add(new Body("Pentagon", "পঁচকোণ", R.drawable.pentagon));
        alBody.add(new Body("Circle", "বৃত্ত", R.drawable.circle));
        alBody.add(new Body("Oval", "উপবৃত্তাকার", R.drawable.oval));
        alBody.add(new Body("Heart", "হৃদয়", R.drawable.heart));
        alBody.add(new Body("Arrow", "তীর", R.drawable.arrow));
        alBody.add(new Body("Cube", "ঘনক্ষেত্র", R.drawable.cube));
        alBody.add(new Body("Cylinder", "নল", R.drawable.cylinder));
        alBody.add(new Body("Star", "তারকা", R.drawable.star));
        alBody.add(new Body("Crescent", "অর্ধচন্দ্রাকার", R.drawable.crescent));
        alBody.add(new Body("Rectangle", "আয়তক্ষেত্র", R.drawable.rect));
    }

    /**
     * Body-part category, also used by the fallback branch of onCreate: clears the list and adds
     * 23 items, so the last index is 22.
     */
    private void bodyData() {
        alBody.clear();
        alBody.add(new Body("Head", "মাথা", R.drawable.b_head));
        alBody.add(new Body("Finger", "আঙ্গুল", R.drawable.b_fingure));
        alBody.add(new Body("Thumb ", "অঙ্গুষ্ঠ", R.drawable.b_thumb));
        alBody.add(new Body("Leg", "পা", R.drawable.b_leg));
        alBody.add(new Body("Foot", "পায়ের পাতা", R.drawable.b_foot));
        alBody.add(new Body("Neck", "ঘাড়", R.drawable.b_neck));
        alBody.add(new Body("Ear", "কান", R.drawable.b_ear));
        alBody.add(new Body("Eye Brow", "ভুরু", R.drawable.b_eyebrow));
        alBody.add(new Body("Forehead", "কপাল", R.drawable.b_forehead));
        alBody.add(new Body("Teeth", "দাঁত", R.drawable.b_teeth));
        alBody.add(new Body("Tongue", "জিহ্বা", R.drawable.b_tongue));
        alBody.add(new Body("Back", "পেছনে", R.drawable.b_back));
        alBody.add(new Body("Shoulder", "কাঁধ", R.drawable.b_shoulder));
        alBody.add(new Body("Knees", "হাঁটু", R.drawable.b_knee));
        alBody.add(new Body("Hair", "চুল", R.drawable.b_hair));
        alBody.add(new Body("Arms", "বাহু", R.drawable.b_arms));
        alBody.add(new Body("Chest", "বুক", R.drawable.b_chest));
        alBody.add(new Body("Stomach", "পাকস্থলী", R.drawable.b_stomach));
        alBody.add(new Body("Nose", "নাক", R.drawable.b_nose));
        alBody.add(new Body("Hand", "হাত", R.drawable.b_hand));
        alBody.add(new Body("Eye", "চোখ", R.drawable.b_eye));
        alBody.add(new Body("Lips", "ঠোঁট", R.drawable.b_lips));
        alBody.add(new Body("Mouth", "মুখ", R.drawable.b_mouth));

    }

    /**
     * Color category: the only data method using the Body constructor whose third argument is a
     * String, a hex color code, instead of a drawable id. It clears the list and adds 30 items.
     */
    private void colorData() {
        alBody.clear();
        alBody.add(new Body("Red", "লাল", "#FF0000"));
        alBody.add(new Body("Orange", "কমলা", "#fe9600"));
        alBody.add(new Body("Yellow", "হলুদ", "#FFFF00"));
        alBody.add(new Body("Lime", "লাইম", "#00FF00"));

        alBody.add(new Body("Aqua", "একোয়া", "#00FFFF"));
        alBody.add(new Body("Fucia", "ফিউসিয়া", "#FF00FF"));
        alBody.add(new Body("Green", "সবুজ", "#008000"));
        alBody.add(new Body("Merun", "মেরুন", "#800000"));


        alBody.add(new Body("", "জলপাই", "#808000"));
        alBody.add(new Body("Purple", "পার্পল", "#800080"));
        alBody.add(new Body("Blue", "নীল", "#0000FF"));
        alBody.add(new Body("Violet", "বেগুনী", "#9400D3"));

        alBody.add(new Body("Pink", "পিঙ্ক", "#FF69B4"));
        alBody.add(new Body("Grey", "ধূসর", "#808080"));
        alBody.add(new Body("Brown", "বাদামী", "#A52A2A"));
        alBody.add(new Body("White", "সাদা", "#FFFFFF"));

        alBody.add(new Body("Black", "কালো", "#000000"));
        alBody.add(new Body("Silver", "রূপা", "#C0C0C0"));
        alBody.add(new Body("Deep Violet", "ডিপ বেগুনী", "#9400D3"));
        alBody.add(new Body("", "বেগনি নীলবর্ণ", "#4B0082"));

        alBody.add(new Body("", "সবুজাভ হলুদ", "#ADFF2F"));
        alBody.add(new Body("", "সিগ্রিন", "#2E8B57"));
        alBody.add(new Body("", "অলিভদ্রাব", "#6B8E23"));
        alBody.add(new Body("", "একোয়ামারিনে", "#7FFFD4"));

        alBody.add(new Body("", "ডিপ স্কাইব্লুই ", "#00BFFF"));
        alBody.add(new Body("", "মাঝারি স্লেট ব্লু", "#7B68EE"));
        alBody.add(new Body("Chocolate", "চকলেট", "#D2691E"));
        alBody.add(new Body("Peru", "পেরু", "#CD853F"));
        alBody.add(new Body("Golden Road", "গোল্ডেনরোড", "#DAA520"));
        alBody.add(new Body("", "বেলে বাদামী", "#f4a460"));


    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it also advances the interstitial
     * counter and finishes the activity; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        // Returns the superclass result after inflating menu_main into the given menu.
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Each recognised menu id passes this activity to one static Utils helper and returns true to
     * consume the selection; any other id, such as the home button, goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int itemId = item.getItemId();
        if (itemId == R.id.share) {
            Utils.shareEasySpa(BodyPartsActivity.this);
            return true;
        }
        if (itemId == R.id.rate) {
            Utils.rateUs(BodyPartsActivity.this);
            return true;
        }
        if (itemId == R.id.more) {
            Utils.moreApp(BodyPartsActivity.this);
            return true;
        }
        if (itemId == R.id.feedBack) {
            Utils.shareToGMail(BodyPartsActivity.this);
            return true;
        }
        if (itemId == R.id.noAds) {
            Utils.upgrade(BodyPartsActivity.this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shuts the speech engine down before the superclass teardown, so the engine does not outlive
     * the activity that created it.
     */
    @Override
    protected void onDestroy() {
        textToSpeech.shutdown();
        super.onDestroy();
    }

    /**
     * Each back or up press adds one to the static MainActivity.adsFlag and finishes the activity.
     * The interstitial is shown only when the counter is a multiple of 15 and an ad has loaded;
     * for example counts 15 and 30 qualify, while 16 does not, and a failed or pending load skips
     * the ad for that press.
     */
    @Override
    public void onBackPressed() {
        MainActivity.adsFlag=MainActivity.adsFlag+1;
        finish();
        if (MainActivity.adsFlag % 15 == 0&&mInterstitialAd!=null) {
            mInterstitialAd.show(this);
        }
    }


}
