/*
 * Lets the user pick a dog breed from a horizontally paged carousel of cards, with a search field
 * that narrows the carousel and lists matching breeds vertically; Continue then stores the chosen
 * breed's size type in shared preferences and opens MainActivity. The selection lives in two
 * fields, selectItem (the description) and selectType. Page changes, picks made through
 * actualityItem and filtering all update them. listElement is the list on show, either the full
 * listBred or a filtered subset, and every change to it rebuilds the pager with a new
 * MiniSliderAdapter and moves back to the selected breed when it is still present. Selecting a
 * page starts a delayed color animation on that card through one shared main-thread Handler, and
 * animTerminate records whether that animation is still pending.
 */
package app.zenrevex

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.zenrevex.slider.CustomPageTransformer
import app.zenrevex.slider.MiniSliderAdapter
import java.util.Locale
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Everything is wired inside onCreate. confirmSelectItem and actualityItem are public, so any code
 * holding this activity can read and change the selection, and the search adapter gets that
 * reference through setActivityBreedSelect.
 */
class ActivityBreedSelect : AppCompatActivity() {

    /**
     * The carousel. Its adapter is never updated in place; it is replaced with a new
     * MiniSliderAdapter every time the list behind it changes.
     */
    private lateinit var viewPagerBred: ViewPager
    /**
     * Holds the vertical search-result list. Each change gets a fresh AdapterItemSearch and
     * LinearLayoutManager, and an adapter built on an empty list leaves nothing on screen.
     */
    private lateinit var recyclerViewVideo: RecyclerView
    /**
     * Its text drives filtering in afterTextChanged. It is also written from code with
     * setText(selectItem), and that runs the same filtering again, this time on the chosen breed's
     * name.
     */
    private lateinit var SearchText: EditText
    /**
     * Null only until onCreate assigns it. The page listener dereferences it with !! because it is
     * always set by then. It is replaced on every rebuild, and cancelAnim is called on whichever
     * instance is current when the pager settles.
     */
    private var adapter: MiniSliderAdapter? = null
    /**
     * Main-looper handler shared with every MiniSliderAdapter. onPageSelected clears it with
     * removeCallbacksAndMessages(null), which drops every pending callback on it, including
     * anything the adapters posted.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Wait, in milliseconds, between a page being selected and its card's color animation
     * starting. At 1000 the animation only begins if the user stays on the page for a full second.
     */
    private val delayMillis = 1000L
    /**
     * Description of the selected breed, compared by exact string equality to find the breed's
     * index in whatever list is current. If two items shared a description, indexOfFirst would
     * resolve to the earlier one.
     */
    private var selectItem:String = ""
    /**
     * Written to preferences by the Continue button. If it were still null there, Kotlin's
     * null.toString() would store the text "null". onCreate sets it from the first item because
     * the list is never empty.
     */
    private var selectType: DogType? = null
    /**
     * Null while onCreate runs, so the notifyDataSetChanged call in the initial selection does
     * nothing. It is non-null from the end of onCreate onward, and the close button checks it
     * before use.
     */
    private var adapterSearch: AdapterItemSearch? = null
    /**
     * Lazy, so the getString calls run on first access in onCreate, once the activity's resources
     * are available, instead of at construction. The order here sets both the page order and the
     * index base for the full list, and the first entry is the initial selection.
     */
    val listBred: List<BreedItem> by lazy {
        listOf(
            BreedItem(getString(R.string.affenpinscher), R.drawable.dog_affenpinscher, DogType.SMALL),
            BreedItem(getString(R.string.afghan_hound), R.drawable.dog_afghan_hound, DogType.BIG),
            BreedItem(getString(R.string.african_hunting), R.drawable.dog_african_hunting, DogType.BIG),
            BreedItem(getString(R.string.airedale_terrier), R.drawable.dog_airedale_terrier, DogType.BIG),
            BreedItem(getString(R.string.akbash_dog), R.drawable.dog_akbash_dog, DogType.BIG),
            BreedItem(getString(R.string.akita), R.drawable.dog_akita, DogType.BIG),
            BreedItem(getString(R.string.alapaha_blue_blood_bulldog), R.drawable.dog_alapaha_blue_blood_bulldog, DogType.BIG),
            BreedItem(getString(R.string.alaskan_husky), R.drawable.dog_alaskan_husky, DogType.BIG),
            BreedItem(getString(R.string.alaskan_malamute), R.drawable.dog_alaskan_malamute, DogType.BIG),
            BreedItem(getString(R.string.american_bulldog), R.drawable.dog_american_bulldog, DogType.BIG),
            BreedItem(getString(R.string.american_bully), R.drawable.dog_american_bully, DogType.BIG),
            BreedItem(getString(R.string.american_cocker_spaniel), R.drawable.dog_american_cocker_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.american_eskimo_dog), R.drawable.dog_american_eskimo_dog, DogType.SMALL),
            BreedItem(getString(R.string.american_foxhoun), R.drawable.dog_american_foxhoun, DogType.SMALL),
            BreedItem(getString(R.string.american_pit_bull_terrier), R.drawable.dog_american_pit_bull_terrier, DogType.BIG),
            BreedItem(getString(R.string.american_staffordshire_terrier), R.drawable.dog_american_staffordshire_terrier, DogType.BIG),
            BreedItem(getString(R.string.american_water_spaniel), R.drawable.dog_american_water_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.anatolian_shepherd_dog), R.drawable.dog_anatolian_shepherd_dog, DogType.BIG),
            BreedItem(getString(R.string.appenzeller_sennenhund), R.drawable.dog_appenzeller_sennenhund, DogType.BIG),
            BreedItem(getString(R.string.australian_cattle_dog), R.drawable.dog_australian_cattle_dog, DogType.BIG),
            BreedItem(getString(R.string.australian_kelpie), R.drawable.dog_australian_kelpie, DogType.BIG),
            BreedItem(getString(R.string.australian_shepherd), R.drawable.dog_australian_shepherd, DogType.BIG),
            BreedItem(getString(R.string.australian_terrier), R.drawable.dog_australian_terrier, DogType.SMALL),
            BreedItem(getString(R.string.azawakh), R.drawable.dog_azawakh, DogType.BIG),
            BreedItem(getString(R.string.barbet), R.drawable.dog_barbet, DogType.BIG),
            BreedItem(getString(R.string.basenji), R.drawable.dog_basenji, DogType.SMALL),
            BreedItem(getString(R.string.basset_bleu_de_gascogne), R.drawable.dog_basset_bleu_de_gascogne, DogType.BIG),
            BreedItem(getString(R.string.basset_hound), R.drawable.dog_basset_hound, DogType.SMALL),
            BreedItem(getString(R.string.beagle), R.drawable.dog_beagle, DogType.SMALL),
            BreedItem(getString(R.string.bearded_collie), R.drawable.dog_bearded_collie, DogType.SMALL),
            BreedItem(getString(R.string.beauceron), R.drawable.dog_beauceron, DogType.BIG),
            BreedItem(getString(R.string.bedlington_terrier), R.drawable.bedlington_terrier, DogType.BIG),
            BreedItem(getString(R.string.belgian_malinois), R.drawable.dog_belgian_malinois, DogType.BIG),
            BreedItem(getString(R.string.belgian_sheepdog), R.drawable.dog_belgian_sheepdog, DogType.BIG),
            BreedItem(getString(R.string.belgian_tervuren), R.drawable.dog_belgian_tervuren, DogType.BIG),
            BreedItem(getString(R.string.bernese_mountain_dog), R.drawable.dog_bernese_mountain_dog, DogType.BIG),
            BreedItem(getString(R.string.bichon_frise), R.drawable.dog_bichon_frise, DogType.SMALL),
            BreedItem(getString(R.string.black_and_tan_coonhound), R.drawable.dog_black_and_tan_coonhound, DogType.BIG),
            BreedItem(getString(R.string.black_russian_terrier), R.drawable.dog_black_russian_terrier, DogType.BIG),
            BreedItem(getString(R.string.bloodhound), R.drawable.dog_bloodhound, DogType.BIG),
            BreedItem(getString(R.string.bluetick_coonhound), R.drawable.dog_bluetick_coonhound, DogType.BIG),
            BreedItem(getString(R.string.boerboel), R.drawable.dog_boerboel, DogType.BIG),
            BreedItem(getString(R.string.border_collie), R.drawable.dog_border_collie, DogType.BIG),
            BreedItem(getString(R.string.border_terrier), R.drawable.dog_border_terrier, DogType.SMALL),
            BreedItem(getString(R.string.borzoi), R.drawable.dog_borzoi, DogType.BIG),
            BreedItem(getString(R.string.boston_terrier), R.drawable.dog_boston_terrier, DogType.SMALL),
            BreedItem(getString(R.string.bouvier_des_flandres), R.drawable.dog_bouvier_des_flandres, DogType.BIG),
            BreedItem(getString(R.string.boxer), R.drawable.dog_boxer, DogType.BIG),
            BreedItem(getString(R.string.boykin_spaniel), R.drawable.dog_boykin_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.bracco_italiano), R.drawable.dog_bracco_italiano, DogType.BIG),
            BreedItem(getString(R.string.briard), R.drawable.dog_briard, DogType.BIG),
            BreedItem(getString(R.string.brittany), R.drawable.dog_brittany, DogType.SMALL),
            BreedItem(getString(R.string.brussels_griffon), R.drawable.dog_brussels_griffon, DogType.SMALL),
            BreedItem(getString(R.string.bull_terrier), R.drawable.dog_bull_terrier, DogType.BIG),
            BreedItem(getString(R.string.bulldog), R.drawable.dog_bulldog, DogType.SMALL),
            BreedItem(getString(R.string.bullmastiff), R.drawable.dog_bullmastiff, DogType.BIG),
            BreedItem(getString(R.string.cairn_terrier), R.drawable.dog_cairn_terrier, DogType.BIG),
            BreedItem(getString(R.string.canaan_dog), R.drawable.dog_canaan_dog, DogType.BIG),
            BreedItem(getString(R.string.cane_corso), R.drawable.dog_cane_corso, DogType.BIG),
            BreedItem(getString(R.string.cardigan_welsh_corgi), R.drawable.dog_cardigan_welsh_corgi, DogType.SMALL),
            BreedItem(getString(R.string.catahoula_leopard_dog), R.drawable.dog_catahoula_leopard_dog, DogType.BIG),
            BreedItem(getString(R.string.caucasian_shepherd), R.drawable.dog_caucasian_shepherd, DogType.BIG),
            BreedItem(getString(R.string.cavalier_king_charles_spaniel), R.drawable.dog_cavalier_king_charles_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.chesapeake_bay_retriever), R.drawable.dog_chesapeake_bay_retriever, DogType.BIG),
            BreedItem(getString(R.string.chihuahua), R.drawable.dog_chihuahua, DogType.SMALL),
            BreedItem(getString(R.string.chinese_crested), R.drawable.dog_chinese_crested, DogType.SMALL),
            BreedItem(getString(R.string.chinese_shar_pei), R.drawable.dog_chinese_shar_pei, DogType.BIG),
            BreedItem(getString(R.string.chinook), R.drawable.dog_chinook, DogType.BIG),
            BreedItem(getString(R.string.chow_chow), R.drawable.dog_chow_chow, DogType.SMALL),
            BreedItem(getString(R.string.clumber_spaniel), R.drawable.dog_clumber_spaniel, DogType.BIG),
            BreedItem(getString(R.string.cocker_spaniel), R.drawable.dog_cocker_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.collie), R.drawable.dog_collie, DogType.BIG),
            BreedItem(getString(R.string.coton_de_tulear), R.drawable.dog_coton_de_tulear, DogType.SMALL),
            BreedItem(getString(R.string.curly_coated_retriever), R.drawable.dog_curly_coated_retriever, DogType.SMALL),
            BreedItem(getString(R.string.dachshund), R.drawable.dog_dachshund, DogType.SMALL),
            BreedItem(getString(R.string.dalmatian), R.drawable.dog_dalmatian, DogType.BIG),
            BreedItem(getString(R.string.dandie_dinmont_terrier), R.drawable.dog_dandie_dinmont_terrier, DogType.SMALL),
            BreedItem(getString(R.string.doberman_pinscher), R.drawable.dog_dberman_pinscher, DogType.BIG),
            BreedItem(getString(R.string.dogo_argentino), R.drawable.dog_dogo_argentino, DogType.BIG),
            BreedItem(getString(R.string.dogue_de_bordeaux), R.drawable.dog_dogue_de_bordeaux, DogType.BIG),
            BreedItem(getString(R.string.dutch_shepherd), R.drawable.dog_dutch_shepherd, DogType.BIG),
            BreedItem(getString(R.string.english_cocker_spaniel), R.drawable.dog_english_cocker_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.english_setter), R.drawable.dog_english_setter, DogType.BIG),
            BreedItem(getString(R.string.english_shepherd), R.drawable.dog_english_shepherd, DogType.BIG),
            BreedItem(getString(R.string.english_springer_spaniel), R.drawable.dog_english_springer_spaniel, DogType.BIG),
            BreedItem(getString(R.string.english_toy_spaniel), R.drawable.dog_english_toy_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.english_toy_terrier), R.drawable.dog_english_toy_terrier, DogType.SMALL),
            BreedItem(getString(R.string.entlebucher_mountain_dog), R.drawable.dog_entlebucher_mountain_dog, DogType.BIG),
            BreedItem(getString(R.string.eurasier), R.drawable.dog_eurasier, DogType.BIG),
            BreedItem(getString(R.string.field_spaniel), R.drawable.dog_field_spaniel, DogType.BIG),
            BreedItem(getString(R.string.finnish_lapphund), R.drawable.dog_finnish_lapphund, DogType.BIG),
            BreedItem(getString(R.string.finnish_spitz), R.drawable.dog_finnish_spitz, DogType.SMALL),
            BreedItem(getString(R.string.flat_coated_retriever), R.drawable.dog_flat_coated_retriever, DogType.BIG),
            BreedItem(getString(R.string.french_bulldog), R.drawable.dog_french_bulldog, DogType.SMALL),
            BreedItem(getString(R.string.german_pinscher), R.drawable.dog_german_pinscher, DogType.BIG),
            BreedItem(getString(R.string.german_shepherd_dog), R.drawable.dog_german_shepherd_dog, DogType.BIG),
            BreedItem(getString(R.string.german_wirehaired_pointer), R.drawable.dog_german_wirehaired_pointer, DogType.BIG),
            BreedItem(getString(R.string.giant_schnauzer), R.drawable.dog_giant_schnauzer, DogType.BIG),
            BreedItem(getString(R.string.glen_of_imaal_terrier), R.drawable.dog_glen_of_imaal_terrier, DogType.SMALL),
            BreedItem(getString(R.string.gordon_setter), R.drawable.dog_gordon_setter, DogType.BIG),
            BreedItem(getString(R.string.great_dane), R.drawable.dog_great_dane, DogType.BIG),
            BreedItem(getString(R.string.great_pyrenees), R.drawable.dog_great_pyrenees, DogType.BIG),
            BreedItem(getString(R.string.greater_swiss_mountain_dog), R.drawable.dog_greater_swiss_mountain_dog, DogType.BIG),
            BreedItem(getString(R.string.greyhound), R.drawable.dog_greyhound, DogType.BIG),
            BreedItem(getString(R.string.harrier), R.drawable.dog_harrier, DogType.BIG),
            BreedItem(getString(R.string.havanese), R.drawable.dog_havanese, DogType.SMALL),
            BreedItem(getString(R.string.ibizan_hound), R.drawable.dog_bizan_hound, DogType.BIG),
            BreedItem(getString(R.string.icelandic_sheepdog), R.drawable.dog_icelandic_sheepdog, DogType.BIG),
            BreedItem(getString(R.string.irish_red_and_white_setter), R.drawable.dog_irish_red_and_white_setter, DogType.BIG),
            BreedItem(getString(R.string.irish_setter), R.drawable.dog_irish_setter, DogType.BIG),
            BreedItem(getString(R.string.irish_terrier), R.drawable.dog_irish_terrier, DogType.BIG),
            BreedItem(getString(R.string.irish_water_spaniel), R.drawable.dog_irish_water_spaniel, DogType.BIG),
            BreedItem(getString(R.string.irish_wolfhound), R.drawable.dog_irish_wolfhound, DogType.BIG),
            BreedItem(getString(R.string.italian_greyhound), R.drawable.dog_italian_greyhound, DogType.SMALL),
            BreedItem(getString(R.string.japanese_chin), R.drawable.dog_japanese_chin, DogType.SMALL),
            BreedItem(getString(R.string.japanese_spitz), R.drawable.dog_japanese_spitz, DogType.BIG),
            BreedItem(getString(R.string.keeshond), R.drawable.dog_keeshond, DogType.SMALL),
            BreedItem(getString(R.string.kerry_blue_terrier), R.drawable.dog_kerry_blue_terrier, DogType.BIG),
            BreedItem(getString(R.string.komondor), R.drawable.dog_komondor, DogType.BIG),
            BreedItem(getString(R.string.kooikerhondje), R.drawable.dog_kooikerhondje, DogType.SMALL),
            BreedItem(getString(R.string.kuvasz), R.drawable.dog_kuvasz, DogType.BIG),
            BreedItem(getString(R.string.labrador_retriever), R.drawable.dog_labrador_retriever, DogType.BIG),
            BreedItem(getString(R.string.lagotto_romagnolo), R.drawable.dog_lagotto_romagnolo, DogType.BIG),
            BreedItem(getString(R.string.lakeland_terrier), R.drawable.dog_lakeland_terrier, DogType.BIG),
            BreedItem(getString(R.string.lancashire_heeler), R.drawable.dog_lancashire_heeler, DogType.SMALL),
            BreedItem(getString(R.string.leonberger), R.drawable.dog_leonberger, DogType.BIG),
            BreedItem(getString(R.string.lhasa_apso), R.drawable.dog_lhasa_apso, DogType.BIG),
            BreedItem(getString(R.string.lowchen), R.drawable.dog_lowchen, DogType.SMALL),
            BreedItem(getString(R.string.maltese), R.drawable.dog_maltese, DogType.SMALL),
            BreedItem(getString(R.string.manchester_terrier), R.drawable.dog_manchester_errier, DogType.SMALL),
            BreedItem(getString(R.string.mastiff), R.drawable.dog_mastiff, DogType.BIG),
            BreedItem(getString(R.string.miniature_american_eskimo_dog), R.drawable.dog_miniature_american_eskimo_dog, DogType.SMALL),
            BreedItem(getString(R.string.miniature_american_shepherd), R.drawable.dog_miniature_american_shepherd, DogType.SMALL),
            BreedItem(getString(R.string.miniature_bull_terrier), R.drawable.dog_miniature_bull_terrier, DogType.SMALL),
            BreedItem(getString(R.string.miniature_pinscher), R.drawable.dog_miniature_pinscher, DogType.SMALL),
            BreedItem(getString(R.string.miniature_poodle), R.drawable.dog_miniature_poodle, DogType.SMALL),
            BreedItem(getString(R.string.miniature_schnauzer), R.drawable.dog_miniature_schnauzer, DogType.SMALL),
            BreedItem(getString(R.string.neapolitan_mastiff), R.drawable.dog_neapolitan_mastiff, DogType.BIG),
            BreedItem(getString(R.string.newfoundland), R.drawable.dog_newfoundland, DogType.BIG),
            BreedItem(getString(R.string.norfolk_terrier), R.drawable.dog_norfolk_terrier, DogType.SMALL),
            BreedItem(getString(R.string.norwegian_buhund), R.drawable.dog_norwegian_buhund, DogType.SMALL),
            BreedItem(getString(R.string.norwegian_elkhound), R.drawable.dog_norwegian_elkhound, DogType.BIG),
            BreedItem(getString(R.string.norwegian_lundehund), R.drawable.dog_norwegian_lundehund, DogType.SMALL),
            BreedItem(getString(R.string.norwich_terrier), R.drawable.dog_norwich_terrier, DogType.SMALL),
            BreedItem(getString(R.string.nova_scotia_duck_tolling_retriever), R.drawable.dog_nova_scotia_duck_tolling_retriever, DogType.SMALL),
            BreedItem(getString(R.string.old_english_sheepdog), R.drawable.dog_old_english_sheepdog, DogType.BIG),
            BreedItem(getString(R.string.olde_english_bulldogge), R.drawable.dog_olde_english_bulldogge, DogType.BIG),
            BreedItem(getString(R.string.otterhound), R.drawable.dog_otterhound, DogType.BIG),
            BreedItem(getString(R.string.papillon), R.drawable.dog_papillon, DogType.SMALL),
            BreedItem(getString(R.string.parson_russell_terrier), R.drawable.dog_parson_russell_terrier, DogType.SMALL),
            BreedItem(getString(R.string.pekingese), R.drawable.dog_pekingese, DogType.SMALL),
            BreedItem(getString(R.string.pembroke_welsh_corgi), R.drawable.dog_pembroke_welsh_corgi, DogType.SMALL),
            BreedItem(getString(R.string.perro_de_presa_canario), R.drawable.dog_perro_de_presa_canario, DogType.BIG),
            BreedItem(getString(R.string.petit_basset_griffon_vendeen), R.drawable.dog_petit_basset_griffon_vendeen, DogType.SMALL),
            BreedItem(getString(R.string.pharaoh_hound), R.drawable.dog_pharaoh_hound, DogType.BIG),
            BreedItem(getString(R.string.plott), R.drawable.dog_plott, DogType.BIG),
            BreedItem(getString(R.string.pointer), R.drawable.dog_pointer, DogType.BIG),
            BreedItem(getString(R.string.pomeranian), R.drawable.dog_pomeranian, DogType.SMALL),
            BreedItem(getString(R.string.portuguese_water_dog), R.drawable.dog_portuguese_water_dog, DogType.BIG),
            BreedItem(getString(R.string.pug), R.drawable.dog_pug, DogType.SMALL),
            BreedItem(getString(R.string.puli), R.drawable.dog_puli, DogType.BIG),
            BreedItem(getString(R.string.pumi), R.drawable.dog_pumi, DogType.BIG),
            BreedItem(getString(R.string.rat_terrier), R.drawable.dog_rat_terrier, DogType.SMALL),
            BreedItem(getString(R.string.redbone_coonhound), R.drawable.dog_redbone_coonhound, DogType.BIG),
            BreedItem(getString(R.string.rhodesian_ridgeback), R.drawable.dog_rhodesian_ridgeback, DogType.BIG),
            BreedItem(getString(R.string.rottweiler), R.drawable.dog_rottweiler, DogType.BIG),
            BreedItem(getString(R.string.russian_toy), R.drawable.dog_russian_toy, DogType.SMALL),
            BreedItem(getString(R.string.saint_bernard), R.drawable.dog_saint_bernard, DogType.BIG),
            BreedItem(getString(R.string.saluki), R.drawable.dog_saluki, DogType.BIG),
            BreedItem(getString(R.string.samoyed), R.drawable.dog_samoyed, DogType.BIG),
            BreedItem(getString(R.string.schipperke), R.drawable.dog_schipperke, DogType.SMALL),
            BreedItem(getString(R.string.scottish_deerhound), R.drawable.dog_scottish_deerhound, DogType.BIG),
            BreedItem(getString(R.string.scottish_terrier), R.drawable.dog_scottish_terrier, DogType.SMALL),
            BreedItem(getString(R.string.shetland_sheepdog), R.drawable.dog_shetland_sheepdog, DogType.BIG),
            BreedItem(getString(R.string.shiba_inu), R.drawable.dog_shiba_inu, DogType.BIG),
            BreedItem(getString(R.string.shih_tzu), R.drawable.dog_shih_tzu, DogType.SMALL),
            BreedItem(getString(R.string.shiloh_shepherd), R.drawable.dog_shiloh_shepherd, DogType.BIG),
            BreedItem(getString(R.string.siberian_husky), R.drawable.dog_siberian_husky, DogType.BIG),
            BreedItem(getString(R.string.silky_terrier), R.drawable.dog_silky_terrier, DogType.SMALL),
            BreedItem(getString(R.string.smooth_fox_terrier), R.drawable.dog_smooth_fox_terrier, DogType.SMALL),
            BreedItem(getString(R.string.soft_coated_wheaten_terrier), R.drawable.dog_soft_coated_wheaten_terrier, DogType.SMALL),
            BreedItem(getString(R.string.spanish_water_dog), R.drawable.dog_spanish_water_dog, DogType.BIG),
            BreedItem(getString(R.string.spinone_italiano), R.drawable.dog_spinone_italiano, DogType.BIG),
            BreedItem(getString(R.string.staffordshire_bull_terrier), R.drawable.dog_staffordshire_bull_terrier, DogType.BIG),
            BreedItem(getString(R.string.standard_schnauzer), R.drawable.dog_standard_schnauzer, DogType.BIG),
            BreedItem(getString(R.string.swedish_vallhund), R.drawable.dog_swedish_vallhund, DogType.SMALL),
            BreedItem(getString(R.string.thai_ridgeback), R.drawable.dog_thai_ridgeback, DogType.BIG),
            BreedItem(getString(R.string.tibetan_mastiff), R.drawable.dog_tibetan_mastiff, DogType.BIG),
            BreedItem(getString(R.string.tibetan_spaniel), R.drawable.dog_tibetan_spaniel, DogType.SMALL),
            BreedItem(getString(R.string.tibetan_terrier), R.drawable.dog_tibetan_terrier, DogType.BIG),
            BreedItem(getString(R.string.toy_fox_terrier), R.drawable.dog_toy_fox_terrier, DogType.SMALL),
            BreedItem(getString(R.string.toy_poodle), R.drawable.dog_toy_poodle, DogType.SMALL),
            BreedItem(getString(R.string.treeing_walker_coonhound), R.drawable.dog_treeing_walker_coonhound, DogType.BIG),
            BreedItem(getString(R.string.vizsla), R.drawable.dog_vizsla, DogType.BIG),
            BreedItem(getString(R.string.weimaraner), R.drawable.dog_weimaraner, DogType.BIG),
            BreedItem(getString(R.string.welsh_springer_spaniel), R.drawable.dog_welsh_springer_spaniel, DogType.BIG),
            BreedItem(getString(R.string.west_highland_white_terrier), R.drawable.dog_west_highland_white_terrier, DogType.BIG),
            BreedItem(getString(R.string.whippet), R.drawable.dog_whippet, DogType.BIG),
            BreedItem(getString(R.string.white_shepherd), R.drawable.dog_white_shepherd, DogType.BIG),
            BreedItem(getString(R.string.wire_fox_terrier), R.drawable.dog_wire_fox_terrier, DogType.BIG),
            BreedItem(getString(R.string.wirehaired_pointing_griffon), R.drawable.dog_wirehaired_pointing_griffon, DogType.BIG),
            BreedItem(getString(R.string.wirehaired_vizsla), R.drawable.dog_wirehaired_wizsla, DogType.BIG),
            BreedItem(getString(R.string.xoloitzcuintli), R.drawable.dog_xoloitzcuintli, DogType.BIG),
            BreedItem(getString(R.string.yorkshire_terrier), R.drawable.dog_yorkshire_terrier, DogType.SMALL)
        )
    }
    /**
     * The latest card color animator, cancelled when a new page is selected or the pager starts
     * settling. Each MiniSliderAdapter receives the field's value at the moment it is built, so a
     * later reassignment here does not change the reference that adapter already holds.
     */
    var colorChangeAnimator: ObjectAnimator? = null
    /**
     * Pager positions and search-list positions both index into this list. It must therefore match
     * the adapter now on the pager, which is why every assignment is followed by a new
     * MiniSliderAdapter.
     */
    var listElement: List<BreedItem> = emptyList()

    /**
     * Order: window flag, layout, views, full list, pager geometry and adapter, initial selection,
     * listeners, and finally an empty search list so no results show at start.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window lay out beyond the screen's normal bounds. It is set before
        // setContentView so the first layout already uses it.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        setContentView(R.layout.activity_breed_select)

        viewPagerBred = findViewById(R.id.viewPagerBred)
        SearchText = findViewById(R.id.SearchText)
        recyclerViewVideo = findViewById(R.id.recyclerViewVideo)
        val imageCloseSearch: ImageView = findViewById(R.id.imageCloseSearch)
        val linearLayoutContinue: LinearLayout = findViewById(R.id.linearLayoutContinue)

        // Starts on the full, unfiltered list.
        listElement = listBred

        // Screen diagonal in inches, used to scale the overlap between pages
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        // Physical width in inches is pixels divided by horizontal dpi. For example, 1080 px at
        // 400 xdpi gives 2.7 in, and 2340 px at 400 ydpi gives 5.85 in, so the diagonal is
        // sqrt(7.29 + 34.22) ≈ 6.44 in.
        val screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi
        val screenHeight = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInInches = sqrt(screenWidth.toDouble().pow(2.0) + screenHeight.toDouble().pow(2.0))

        // Keeps up to three pages on each side of the current one created. Overlapping neighbours
        // stay drawn, and findViewWithTag in onPageSelected can only find pages that are currently
        // created.
        viewPagerBred.setOffscreenPageLimit(3)
        // 12 per inch of diagonal, truncated: the 6.44 in example gives (77.3).toInt() = 77.
        val distance =  (12*(diagonalInInches)).toInt()
        // Without this, pages sitting in the padding area next to the current one would be clipped
        // away.
        viewPagerBred.setClipToPadding(false)
        // A negative margin pulls neighbouring pages over the current one. With distance 77 and
        // density 2.5, that is -(192.5).toInt() = -192 px.
        viewPagerBred.setPageMargin(-(distance*density).toInt())
        val pageTransformer = CustomPageTransformer()
        // With reverseDrawingOrder true, the pager draws pages from last to first, which decides
        // which overlapping page is drawn on top.
        viewPagerBred.setPageTransformer(true, pageTransformer)
        // colorChangeAnimator is still null here, so the first adapter receives null.
        adapter = MiniSliderAdapter(this, handler, colorChangeAnimator,listElement)

        viewPagerBred.adapter = adapter

        // Private preferences file, read only when Continue is pressed.
        val sharedPreferences: SharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE)

        // The pager opens on page 0 and no onPageSelected fires for that first page, so the
        // selection is set from item 0 by hand.
        if (listElement.isNotEmpty()){
            selectItem = listElement[0].description
            selectType = listElement[0].type
            adapterSearch?.notifyDataSetChanged()
        }

        // Stores the string form of selectType under the key shown, opens MainActivity and
        // finishes, so Back will not return here. apply() writes asynchronously.
        linearLayoutContinue.setOnClickListener {
            sharedPreferences.edit().putString("BeedType", selectType.toString()).apply()
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        // The only place where swiping changes the selection and drives the card animations.
        viewPagerBred.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) { }

            override fun onPageSelected(position: Int) {
                // position indexes listElement. This holds only because the adapter on the pager
                // was built from the current listElement.
                selectType = listElement[position].type
                selectItem = listElement[position].description
                // Lets the search list rebind its rows against the new selection.
                adapterSearch?.notifyDataSetChanged()
                // Both lists are built from listElement, so the same position refers to the same
                // breed in each.
                recyclerViewVideo.scrollToPosition(position)
                // Number of pages in the current adapter, used as the upper bound for the tag
                // lookup below.
                val itemCount = adapter!!.count

                // Stops the previous card's animation and drops any delayed start still waiting,
                // so only the newly selected card animates. animTerminate stays false until
                // animationRunnable sets it back to true.
                colorChangeAnimator?.cancel()
                handler.removeCallbacksAndMessages(null)
                animTerminate = false
                // Visits every position. Pages that are not currently created, or not tagged with
                // their position, return null and are skipped.
                for (i in 0 until itemCount) {
                    val itemView: View = viewPagerBred.findViewWithTag<View>(i) ?: continue
                    val cardView = itemView.findViewById<CardView>(R.id.cardViewDog)
                    val textView = itemView.findViewById<TextView>(R.id.textDescriptionBreed)
                    // The selected page shows its description and is reset to transparent, so its
                    // animation starts from a known color.
                    if (i == position) {
                        textView.visibility = View.VISIBLE
                        cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.transparent
                            )
                        )

                        // If another page is selected within delayMillis, this runnable is removed
                        // before it runs and the card never animates.
                        handler.postDelayed({
                            // Animates the "cardBackgroundColor" property, meaning
                            // setCardBackgroundColor is called each frame, with ArgbEvaluator
                            // blending the two colors. The start color falls back to transparent
                            // when the background is not a ColorDrawable, which matches the reset
                            // just above.
                            val colorAnimator = ObjectAnimator.ofObject(
                                cardView,
                                "cardBackgroundColor",
                                ArgbEvaluator(),
                                (cardView.background as? ColorDrawable)?.color ?: Color.TRANSPARENT,
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.teal_200
                                )
                            )
                            // The fade itself lasts one second, on top of the one-second delay
                            // before it starts.
                            colorAnimator.duration = 1000
                            colorAnimator.addListener(object : Animator.AnimatorListener {
                                override fun onAnimationStart(animation: Animator) {}

                                // Android also calls onAnimationEnd after cancel(), so
                                // animTerminate returns to true whether the fade finishes or is
                                // cancelled by a later selection.
                                override fun onAnimationEnd(animation: Animator) {
                                    handler.post(animationRunnable)
                                }

                                override fun onAnimationCancel(animation: Animator) {}

                                override fun onAnimationRepeat(animation: Animator) {}
                            })
                            colorAnimator.start()
                            // Stored only once the delayed runnable runs. Until then, the cancel
                            // calls elsewhere act on the previous animator or on null.
                            colorChangeAnimator = colorAnimator
                        }, delayMillis)


                    } else {
                        // Unselected pages hide their description and drop back to a transparent
                        // card, clearing any color a previous selection left behind.
                        textView.visibility = View.INVISIBLE
                        cardView.setCardBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.transparent
                            )
                        )
                    }
                }
                // Asks the pager to re-query its adapter after the card views have been changed
                // directly.
                adapter!!.notifyDataSetChanged()

            }

            // SETTLING means the finger has lifted and the pager is moving to a page. Both this
            // activity's animator and the adapter's own animations are stopped before the next
            // onPageSelected.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    colorChangeAnimator?.cancel()
                    adapter!!.cancelAnim()
                }
            }
        })

        // Only afterTextChanged acts. It runs for typing and also for every setText made from code
        // in this class.
        SearchText.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The input is trimmed and lower-cased with the default locale. Empty input makes
                // contains("") true for every item, so the full list comes back.
                val inputText = s.toString().trim().lowercase(Locale.getDefault())

                // Matches anywhere in the description, not only at the start: "bea" matches any
                // description containing "bea". The filter keeps the order of listBred.
                listElement = listBred.filter { data ->
                    data.description.lowercase(Locale.getDefault()).contains(inputText)
                }


                // A new search adapter is built on each change, showing exactly the filtered
                // matches.
                adapterSearch = AdapterItemSearch(this@ActivityBreedSelect, listElement)
                adapterSearch!!.setActivityBreedSelect(this@ActivityBreedSelect)
                recyclerViewVideo.adapter = adapterSearch
                recyclerViewVideo.layoutManager = LinearLayoutManager(this@ActivityBreedSelect).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

                // Repeats the onCreate pager setup with the filtered list. It reuses the distance,
                // density and pageTransformer captured from onCreate.
                viewPagerBred.setOffscreenPageLimit(3)
                viewPagerBred.setClipToPadding(false)
                viewPagerBred.setPageMargin(-(distance*density).toInt())
                adapter = MiniSliderAdapter(this@ActivityBreedSelect, handler, colorChangeAnimator,listElement)
                viewPagerBred.setPageTransformer(true, pageTransformer)
                viewPagerBred.adapter = adapter
                // The pager jumps back to the current selection only when it survives the filter.
                // Otherwise the new adapter starts at page 0, which becomes the selection, as no
                // page change fires for it.
                val index = listElement.indexOfFirst { it.description == selectItem }
                if (index != -1) viewPagerBred.setCurrentItem(index, true)
                else if (listElement.isNotEmpty()) {
                    selectItem = listElement[0].description
                    selectType = listElement[0].type
                }

            }

        })

        // Done key. Setting the text to selectItem runs afterTextChanged, which filters to that
        // name. clearFocus then runs the focus listener. The steps after that discard both
        // results: the search list is emptied and the pager returns to the full list at the
        // selected breed.
        SearchText.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val text = SearchText.text.toString()

                // Puts the selected breed's name back in the field, replacing whatever partial
                // text was typed.
                SearchText.setText(selectItem)

                SearchText.clearFocus()
                // Hides the soft keyboard for this field's window.
                val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(SearchText.windowToken, 0)

                adapterSearch = AdapterItemSearch(this@ActivityBreedSelect, emptyList())
                adapterSearch!!.setActivityBreedSelect(this@ActivityBreedSelect)
                recyclerViewVideo.adapter = adapterSearch
                recyclerViewVideo.layoutManager = LinearLayoutManager(this@ActivityBreedSelect).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
                // Back to the full list. The pager keeps the selection because the index is
                // searched again in listBred.
                listElement = listBred
                viewPagerBred.setOffscreenPageLimit(3)
                viewPagerBred.setClipToPadding(false)
                viewPagerBred.setPageMargin(-(distance*density).toInt())
                adapter = MiniSliderAdapter(this@ActivityBreedSelect, handler, colorChangeAnimator,listElement)
                viewPagerBred.setPageTransformer(true, pageTransformer)
                viewPagerBred.adapter = adapter
                val index = listElement.indexOfFirst { it.description == selectItem }
                if (index != -1) viewPagerBred.setCurrentItem(index, true)

                // Returning true consumes the Done action. Any other action returns false and is
                // left to default handling.
                true
            } else {
                false
            }
        }

        // Runs on both gaining and losing focus, because hasFocus is not checked. Each time, both
        // lists are rebuilt from the current listElement, so focusing the empty field shows every
        // breed in the search list.
        SearchText.setOnFocusChangeListener { v, hasFocus ->
            adapterSearch = AdapterItemSearch(this@ActivityBreedSelect, listElement)
            adapterSearch!!.setActivityBreedSelect(this@ActivityBreedSelect)
            recyclerViewVideo.adapter = adapterSearch
            recyclerViewVideo.layoutManager = LinearLayoutManager(this@ActivityBreedSelect).apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            viewPagerBred.setOffscreenPageLimit(3)
            viewPagerBred.setClipToPadding(false)
            viewPagerBred.setPageMargin(-(distance*density).toInt())
            adapter = MiniSliderAdapter(this@ActivityBreedSelect, handler, colorChangeAnimator,listElement)
            viewPagerBred.setPageTransformer(true, pageTransformer)
            viewPagerBred.adapter = adapter
            // Moves the pager back to the selected breed if it is in the current list. Otherwise
            // the new adapter stays on page 0.
            val index = listElement.indexOfFirst { it.description == selectItem }
            if (index != -1) viewPagerBred.setCurrentItem(index, true)

        }

        imageCloseSearch.setOnClickListener {
            // When the search list is already empty, or the text is, the close button clears the
            // text and also resets the search list to empty. Clearing the text alone would refill
            // it with every breed through afterTextChanged, so a second press closes that list.
            if (adapterSearch != null && (adapterSearch!!.listIsEmpty() || SearchText.text.toString().isEmpty())){
                if (SearchText.text.toString().isNotEmpty()){
                    SearchText.setText("")
                }
                // Only the search list is reset here. The pager keeps whatever afterTextChanged
                // last built, which is the full list whenever the text has just been cleared.
                adapterSearch = AdapterItemSearch(this@ActivityBreedSelect, emptyList())
                adapterSearch!!.setActivityBreedSelect(this@ActivityBreedSelect)
                recyclerViewVideo.adapter = adapterSearch
                recyclerViewVideo.layoutManager = LinearLayoutManager(this@ActivityBreedSelect).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }
            }else{
                // Clearing the text runs afterTextChanged, which rebuilds both lists from the full
                // breed list.
                if (SearchText.text.toString().isNotEmpty()){
                    SearchText.setText("")
                }
            }
        }

        // No results are shown until the user types or focuses the field.
        val defaultList = emptyList<BreedItem>()

        adapterSearch = AdapterItemSearch(this@ActivityBreedSelect, defaultList)
        adapterSearch!!.setActivityBreedSelect(this@ActivityBreedSelect)
        recyclerViewVideo.adapter = adapterSearch
        recyclerViewVideo.layoutManager = LinearLayoutManager(this@ActivityBreedSelect).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

    }

    /**
     * Converts density-independent pixels to pixels for the given context's display. For example,
     * 16 dp at density 2.5 gives 40 px.
     */
    fun dipToPixels(context: Context, dipValue: Float): Float {
        val metrics = context.resources.displayMetrics
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics)
    }

    /**
     * Exact, case-sensitive comparison with the current selection's description. An empty string
     * matches only before the initial selection is made.
     */
    fun confirmSelectItem(item:String):Boolean{
        return item == selectItem
    }

    /**
     * Selects a breed chosen outside the pager. setText runs afterTextChanged, which filters to
     * the name and rebuilds both lists. clearFocus then runs the focus listener, which rebuilds
     * them again. The code below then empties the search list and puts the full list back on the
     * pager at the chosen breed, so that last rebuild is the one left in effect.
     */
    fun actualityItem(item:String,type:DogType){
        selectItem = item
        selectType = type
        SearchText.setText(selectItem)

        SearchText.clearFocus()
        val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(SearchText.windowToken, 0)

        adapterSearch = AdapterItemSearch(this@ActivityBreedSelect, emptyList())
        adapterSearch!!.setActivityBreedSelect(this@ActivityBreedSelect)
        recyclerViewVideo.adapter = adapterSearch
        recyclerViewVideo.layoutManager = LinearLayoutManager(this@ActivityBreedSelect).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        listElement = listBred
        // The onCreate locals are out of scope here, so the same diagonal-based margin is computed
        // again. It gives the same overlap as at startup.
        val displayMetrics = resources.displayMetrics
        val density = displayMetrics.density
        val screenWidth = displayMetrics.widthPixels / displayMetrics.xdpi
        val screenHeight = displayMetrics.heightPixels / displayMetrics.ydpi
        val diagonalInInches = sqrt(screenWidth.toDouble().pow(2.0) + screenHeight.toDouble().pow(2.0))
        viewPagerBred.setOffscreenPageLimit(3)
        val distance =  (12*(diagonalInInches)).toInt()
        viewPagerBred.setClipToPadding(false)
        viewPagerBred.setPageMargin(-(distance*density).toInt())
        adapter = MiniSliderAdapter(this@ActivityBreedSelect, handler, colorChangeAnimator,listElement)
        // A new transformer instance, not the one created in onCreate, though it is constructed
        // the same way.
        val pageTransformer = CustomPageTransformer()
        viewPagerBred.setPageTransformer(true, pageTransformer)
        viewPagerBred.adapter = adapter
        // If item is not a description in listBred, index is -1 and the new adapter stays on page
        // 0, while selectItem still holds the passed value.
        val index = listElement.indexOfFirst { it.description == selectItem }
        if (index != -1) viewPagerBred.setCurrentItem(index, true)

    }
    /**
     * Posted on the handler from onAnimationEnd. It marks the card animation as finished by
     * setting animTerminate back to true.
     */
    val animationRunnable = Runnable {
        println("Animația a fost realizată!")
        animTerminate = true
    }
    /**
     * False from the moment a page is selected until the animator for that page reports its end.
     * It stays true before any selection has been made.
     */
    var animTerminate = true

}
