/*
 * Turns one product-details query result into an ordered list of display sections and shows them
 * in a RecyclerView. setProduct hands the query content to buildItems, which walks the product's
 * fields in a fixed order and adds a ProductDetailItem only where a field holds usable text. Each
 * item carries either a strings section (a title plus lines) or a table section (a title, two
 * column headers and key/value rows). getItemViewType picks the view type from which part is set,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills the title and
 * appends one inflated cell per line or row.
 */
package app.productdetails;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ProductDetailsQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import localization.Localizer;

import app.util.MiscUtils;

import app.model.ProductDetailItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the built sections in items and renders each as one RecyclerView row. The activity is used
 * as the Context for inflating layouts and reading string resources. Every section title and
 * column header comes from Localizer.getText with a key and a string resource passed together.
 */
class ProductDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type for items whose strings part is set. Both type fields are final and initialized
     * with constants, which makes them constant variables, so the switch in onCreateViewHolder can
     * use them as case labels.
     */
    private final int stringsViewType = 0;
    /**
     * View type for items whose table part is set; getItemViewType returns -1 when neither part is
     * set.
     */
    private final int tableViewType = 1;
    private final MainActivity activity;
    /**
     * MiscUtils singleton; in this class it is only used to convert the first row's top margin
     * from dp to pixels.
     */
    private final MiscUtils preferences;
    private final Localizer localizer;
    /**
     * Starts as an empty list, so getItemCount is 0 until setProduct runs; setProduct swaps in a
     * whole new list rather than changing this one.
     */
    private List<ProductDetailItem> items;


    /**
     * Fetches the MiscUtils and Localizer singletons once and starts with no sections. The click
     * listener parameter is not stored or used here.
     */
    public ProductDetailsAdapter(final MainActivity activity, final View.OnClickListener clickListener) {
        this.activity = activity;
        preferences = MiscUtils.getInstance();
        localizer = Localizer.getInstance();
        items = new ArrayList<>();
    }

    /**
     * Builds a fresh list with at most one item per product field, in the order of the blocks
     * below, which is the order shown on screen. A null product gives an empty list. Each block
     * adds its item only when at least one non-empty value survives filtering, so a product with
     * only a description yields a single-item list. Every item gets exactly one part set, either
     * strings or table, which getItemViewType relies on.
     */
    private List<ProductDetailItem> buildItems(ProductDetailsQuery.Content product) {
        List<ProductDetailItem> items = new ArrayList<>();
        if (product == null) {
            return items;
        }

        // Specifications
        if (product.specifications() != null) {
            // Specifications form a two-line strings section, but only when both formula and size
            // are non-empty; if either is missing, the whole section is left out rather than shown
            // with one line.
            ProductDetailItem item = new ProductDetailItem();
            // StringsSection is an inner class of ProductDetailItem, so Java requires an enclosing
            // instance; a separate throwaway ProductDetailItem serves as that instance, and the
            // section is later attached to item through setStrings.
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            boolean hasFormula = !TextUtils.isEmpty(product.specifications().getFormula());
            boolean hasSize = !TextUtils.isEmpty(product.specifications().getSize());
            if (hasFormula && hasSize) {
                List<String> values = new ArrayList<>();
                String formulaLabel = localizer.getText("productLabelFormula", activity.getString(R.string.string_specification_formula));
                // Each line is built with String.format, using the string_key_value resource as
                // the pattern, the localized label as the first argument and the product value as
                // the second. The result later passes through Html.fromHtml when bound.
                values.add(String.format(activity.getString(R.string.string_key_value), formulaLabel, product.specifications().getFormula()));
                String sizeLabel = localizer.getText("productLabelSize", activity.getString(R.string.string_specification_size));
                values.add(String.format(activity.getString(R.string.string_key_value), sizeLabel, product.specifications().getSize()));
                section.setTitle(localizer.getText("productLabelSpecifications", activity.getString(R.string.string_specifications_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Ingredients
        if (product.ingredients() != null && !product.ingredients().isEmpty()) {
            // Ingredients become a table section. Null entries and entries missing either the
            // ingredient text or its functions are skipped. For example, three entries where one
            // is null and one has empty functions produce a single row. If no rows remain, no
            // section is added even though the source list was non-empty.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.TableSection section = new ProductDetailItem().new TableSection();
            List<ProductDetailItem.TableRow> rows = new ArrayList<>();
            for (ProductDetailsQuery.Ingredient ingredient : product.ingredients()) {
                if (ingredient == null) {
                    continue;
                }
                ProductDetailItem.TableRow row = new ProductDetailItem().new TableRow();
                boolean hasValues = !TextUtils.isEmpty(ingredient.getIngredients())
                        && !TextUtils.isEmpty(ingredient.getFunctions());
                if (!hasValues) {
                    continue;
                }
                row.setKey(ingredient.getIngredients());
                row.setValue(ingredient.getFunctions());
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                section.setTitle(localizer.getText("productLabelKeyIngredients", activity.getString(R.string.string_ingredients_title)));
                // The key column header is looked up with the same localizer key as the section
                // title, but with a different string resource passed alongside it.
                section.setKeyTitle(localizer.getText("productLabelKeyIngredients", activity.getString(R.string.string_ingredient_key)));
                section.setValueTitle(localizer.getText("productLabelFunction", activity.getString(R.string.string_ingredient_function)));
                section.setRows(rows);
                item.setTable(section);
                items.add(item);
            }
        }

        // May Contain
        if (product.mayContain() != null && !product.mayContain().isEmpty()) {
            // May-contain entries follow the same table rules as ingredients: a row needs both the
            // substance text and its functions, and the section appears only when at least one row
            // survives.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.TableSection section = new ProductDetailItem().new TableSection();
            List<ProductDetailItem.TableRow> rows = new ArrayList<>();
            for (ProductDetailsQuery.MayContain mayContain : product.mayContain()) {
                if (mayContain == null) {
                    continue;
                }
                ProductDetailItem.TableRow row = new ProductDetailItem().new TableRow();
                boolean hasValues = !TextUtils.isEmpty(mayContain.getMayContain())
                        && !TextUtils.isEmpty(mayContain.getFunctions());
                if (!hasValues) {
                    continue;
                }
                row.setKey(mayContain.getMayContain());
                row.setValue(mayContain.getFunctions());
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                section.setTitle(localizer.getText("productLabelMayContain", activity.getString(R.string.string_may_contain_title)));
                section.setKeyTitle(localizer.getText("productLabelMayContain+-", activity.getString(R.string.string_may_contain_key)));
                section.setValueTitle(localizer.getText("productLabelFunction", activity.getString(R.string.string_may_contain_function)));
                section.setRows(rows);
                item.setTable(section);
                items.add(item);
            }
        }

        // Fast Facts
        if (product.fastFacts() != null && !product.fastFacts().isEmpty()) {
            // Fast facts become a strings section with one line per entry. TextUtils.isEmpty
            // treats null and "" alike, so both are dropped; a list of only empty entries produces
            // no section.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String string : product.fastFacts()) {
                if (TextUtils.isEmpty(string)) {
                    continue;
                }
                values.add(string);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelFastFacts", activity.getString(R.string.string_fast_facts_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Key Claims and Features
        if (product.keyClaimsAndFeatures() != null && !product.keyClaimsAndFeatures().isEmpty()) {
            // Key claims and features follow the same list rule as fast facts: empty or null
            // strings are skipped, and the section is added only if any line remains.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String string : product.keyClaimsAndFeatures()) {
                if (TextUtils.isEmpty(string)) {
                    continue;
                }
                values.add(string);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelKeyClaimsFeatures", activity.getString(R.string.string_key_claims_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Key Ingredients
        if (product.keyIngredients() != null && !product.keyIngredients().isEmpty()) {
            // Key ingredients form a table with the same row filter as ingredients; only the
            // getters used for key and value differ, and the title, key header and value header
            // come from their own string resources.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.TableSection section = new ProductDetailItem().new TableSection();
            List<ProductDetailItem.TableRow> rows = new ArrayList<>();
            for (ProductDetailsQuery.KeyIngredient keyIngredient : product.keyIngredients()) {
                if (keyIngredient == null) {
                    continue;
                }
                ProductDetailItem.TableRow row = new ProductDetailItem().new TableRow();
                boolean hasValues = !TextUtils.isEmpty(keyIngredient.getKeyIngredients())
                        && !TextUtils.isEmpty(keyIngredient.getFunctions());
                if (!hasValues) {
                    continue;
                }
                row.setKey(keyIngredient.getKeyIngredients());
                row.setValue(keyIngredient.getFunctions());
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                section.setTitle(localizer.getText("productLabelIngredient", activity.getString(R.string.string_key_ingredients_title)));
                section.setKeyTitle(localizer.getText("productLabelKeyIngredients", activity.getString(R.string.string_key_ingredient_key)));
                section.setValueTitle(localizer.getText("productLabelFunction", activity.getString(R.string.string_key_ingredient_function)));
                section.setRows(rows);
                item.setTable(section);
                items.add(item);
            }
        }

        // Applications
        if (product.application() != null && !product.application().isEmpty()) {
            // Applications are a plain list section; each non-empty entry becomes one line in
            // source order.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String string : product.application()) {
                if (TextUtils.isEmpty(string)) {
                    continue;
                }
                values.add(string);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelApplications", activity.getString(R.string.string_applications_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Demonstration
        if (product.demonstration() != null && !product.demonstration().isEmpty()) {
            // Demonstration entries are handled like applications: empty entries are dropped and
            // an all-empty list adds nothing.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String string : product.demonstration()) {
                if (TextUtils.isEmpty(string)) {
                    continue;
                }
                values.add(string);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelDemonstration", activity.getString(R.string.string_demonstration_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Primary Benefits
        if (product.primaryBenefits() != null && !product.primaryBenefits().isEmpty()) {
            // Primary benefits become a strings section with one line per non-empty benefit.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String benefit : product.primaryBenefits()) {
                if (TextUtils.isEmpty(benefit)) {
                    continue;
                }
                values.add(benefit);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelPrimaryBenefits", activity.getString(R.string.string_primary_benefits_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Active Ingredients
        if (product.activeIngredients() != null && !product.activeIngredients().isEmpty()) {
            // Active ingredients form a table whose rows need both the ingredient text and its
            // functions; the value column header uses its own localizer key, separate from the
            // other tables.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.TableSection section = new ProductDetailItem().new TableSection();
            List<ProductDetailItem.TableRow> rows = new ArrayList<>();
            for (ProductDetailsQuery.ActiveIngredient activeIngredient : product.activeIngredients()) {
                if (activeIngredient == null) {
                    continue;
                }
                ProductDetailItem.TableRow row = new ProductDetailItem().new TableRow();
                boolean hasValues = !TextUtils.isEmpty(activeIngredient.getActiveIngredients())
                        && !TextUtils.isEmpty(activeIngredient.getFunctions());
                if (!hasValues) {
                    continue;
                }
                row.setKey(activeIngredient.getActiveIngredients());
                row.setValue(activeIngredient.getFunctions());
                rows.add(row);
            }
            if (!rows.isEmpty()) {
                section.setTitle(localizer.getText("productLabelActiveIngredients", activity.getString(R.string.string_active_ingredients_title)));
                section.setKeyTitle(localizer.getText("productLabelActiveIngredients", activity.getString(R.string.string_active_ingredient_key)));
                section.setValueTitle(localizer.getText("productLabelIngredientsFunctions", activity.getString(R.string.string_active_ingredient_function)));
                section.setRows(rows);
                item.setTable(section);
                items.add(item);
            }
        }

        // Dual Wiper System
        if (product.dualWiperSystem() != null) {
            // The dual wiper system is a two-line strings section that, like specifications, needs
            // both benefit and end look to be non-empty or is left out entirely.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            boolean hasBenefit = !TextUtils.isEmpty(product.dualWiperSystem().getBenefit());
            boolean hasEndLook = !TextUtils.isEmpty(product.dualWiperSystem().getEndLook());
            if (hasBenefit && hasEndLook) {
                List<String> values = new ArrayList<>();
                // The benefit label uses the same localizer key as this section's title, with a
                // different string resource passed alongside.
                String benefitLabel = localizer.getText("productLabelDualWiperSystem", activity.getString(R.string.string_dual_wiper_system_benefit));
                values.add(String.format(activity.getString(R.string.string_key_value), benefitLabel, product.dualWiperSystem().getBenefit()));
                String endLookLabel = localizer.getText("productLabelEndLook", activity.getString(R.string.string_dual_wiper_system_end_look));
                values.add(String.format(activity.getString(R.string.string_key_value), endLookLabel, product.dualWiperSystem().getEndLook()));
                section.setTitle(localizer.getText("productLabelDualWiperSystem", activity.getString(R.string.string_dual_wiper_system_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Features
        if (product.feature() != null) {
            // Features form a two-line strings section of shape and texture, added only when both
            // are non-empty.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            boolean hasShape = !TextUtils.isEmpty(product.feature().getShape());
            boolean hasTexture = !TextUtils.isEmpty(product.feature().getTexture());
            if (hasShape && hasTexture) {
                List<String> values = new ArrayList<>();
                String shapeLabel = localizer.getText("productLabelShape", activity.getString(R.string.string_features_shape));
                values.add(String.format(activity.getString(R.string.string_key_value), shapeLabel, product.feature().getShape()));
                String textureLabel = localizer.getText("productLabelTexture", activity.getString(R.string.string_features_texture));
                values.add(String.format(activity.getString(R.string.string_key_value), textureLabel, product.feature().getTexture()));
                section.setTitle(localizer.getText("productLabelBrushFeatures", activity.getString(R.string.string_features_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Fibre
        if (!TextUtils.isEmpty(product.fibre())) {
            // Fibre, function, description, package type and distribution are single-text fields;
            // each non-empty one becomes a strings section with exactly one line holding the raw
            // field text.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            values.add(product.fibre());
            section.setTitle(localizer.getText("productLabelFibre", activity.getString(R.string.string_fibre_title)));
            section.setValues(values);
            item.setStrings(section);
            items.add(item);
        }

        // Function
        if (!TextUtils.isEmpty(product.function())) {
            // Function shares its localizer key with the tables' value headers but passes its own
            // title resource.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            values.add(product.function());
            section.setTitle(localizer.getText("productLabelFunction", activity.getString(R.string.string_function_title)));
            section.setValues(values);
            item.setStrings(section);
            items.add(item);
        }

        // Description
        if (!TextUtils.isEmpty(product.description())) {
            // The description is added as one line; since lines are rendered with Html.fromHtml,
            // any markup in it is interpreted rather than shown as text.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            values.add(product.description());
            section.setTitle(localizer.getText("productLabelDescription", activity.getString(R.string.string_description_title)));
            section.setValues(values);
            item.setStrings(section);
            items.add(item);
        }

        // Package Type
        if (!TextUtils.isEmpty(product.packageType())) {
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            values.add(product.packageType());
            section.setTitle(localizer.getText("productLabelPackageType", activity.getString(R.string.string_package_type_title)));
            section.setValues(values);
            item.setStrings(section);
            items.add(item);
        }

        // Distribution
        if (!TextUtils.isEmpty(product.distribution())) {
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            values.add(product.distribution());
            section.setTitle(localizer.getText("productLabelDistribution", activity.getString(R.string.string_distribution_title)));
            section.setValues(values);
            item.setStrings(section);
            items.add(item);
        }

        // Numbering System
        if (product.numberSystem() != null && !product.numberSystem().isEmpty()) {
            // Numbering system entries become a list section; null and empty entries are skipped.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String system : product.numberSystem()) {
                if (TextUtils.isEmpty(system)) {
                    continue;
                }
                values.add(system);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelNumberingSystem", activity.getString(R.string.string_numbering_system_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Categories
        if (product.categories() != null && !product.categories().isEmpty()) {
            // Categories use the same list rule: one line per non-empty category, no section if
            // none remain.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String category : product.categories()) {
                if (TextUtils.isEmpty(category)) {
                    continue;
                }
                values.add(category);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelCategories", activity.getString(R.string.string_categories_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Market
        if (product.market() != null && !product.market().isEmpty()) {
            // Market entries use the same list rule as categories.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String market : product.market()) {
                if (TextUtils.isEmpty(market)) {
                    continue;
                }
                values.add(market);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelMarket", activity.getString(R.string.string_market_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // Talk
        if (product.macTalk() != null && !product.macTalk().isEmpty()) {
            // The last list section; after it the list is complete and its order is final.
            ProductDetailItem item = new ProductDetailItem();
            ProductDetailItem.StringsSection section = new ProductDetailItem().new StringsSection();
            List<String> values = new ArrayList<>();
            for (String talk : product.macTalk()) {
                if (TextUtils.isEmpty(talk)) {
                    continue;
                }
                values.add(talk);
            }
            if (!values.isEmpty()) {
                section.setTitle(localizer.getText("productLabelMacTalk", activity.getString(R.string.string_mac_talk_title)));
                section.setValues(values);
                item.setStrings(section);
                items.add(item);
            }
        }

        // The returned list is never null, so items stays non-null after setProduct.
        return items;
    }

    @Override
    public int getItemCount() {
        // Equals the number of built sections; the null and empty checks yield 0 in those cases
        // instead of throwing.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Strings are checked before table, in the same order onBindViewHolder uses, so the view
        // type and the holder cast there agree. An out-of-range position or an item with neither
        // part returns -1, which onCreateViewHolder maps to the empty layout.
        if (items != null && !items.isEmpty() && items.size() > position) {
            if (items.get(position).getStrings() != null) {
                return stringsViewType;
            } else if (items.get(position).getTable() != null) {
                return tableViewType;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Guards against a position past the end of items, in which case the holder is left as it
        // is.
        if (items == null || items.isEmpty() || items.size() <= position) {
            return;
        }

        // Marks the holder as not recyclable, so RecyclerView keeps it out of the recycled view
        // pool and does not reuse it for another position. Cells are only ever appended to the
        // holder's containers in this class, never removed.
        holder.setIsRecyclable(false);
        if (items.get(position).getStrings() != null) {
            // This cast holds because getItemViewType returned stringsViewType for the same
            // position, so onCreateViewHolder built a StringsViewHolder.
            StringsViewHolder stringsViewHolder = (StringsViewHolder) holder;
            ProductDetailItem.StringsSection section = items.get(position).getStrings();
            if (section == null) {
                return;
            }
            // Only the first row gets a 10 dp top margin, converted to pixels by dipToPixels;
            // other rows keep the margin from their layout. The cast assumes the title view's
            // parent is a LinearLayout.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) stringsViewHolder.titleView.getLayoutParams();
                layoutParams.setMargins(0, preferences.dipToPixels(activity, 10.0F), 0, 0);
                stringsViewHolder.titleView.setLayoutParams(layoutParams);
            }
            // A null or empty title is shown as an empty string rather than passing null to
            // setText.
            stringsViewHolder.titleView.setText(!TextUtils.isEmpty(section.getTitle()) ? section.getTitle() : "");
            if (section.getValues() != null && !section.getValues().isEmpty()) {
                for (String value : section.getValues()) {
                    // Skips null, empty and whitespace-only lines; for example "   " trims to ""
                    // and is skipped, so no blank cell is added.
                    if (TextUtils.isEmpty(value) || TextUtils.isEmpty(value.trim())) {
                        continue;
                    }
                    // Inflating with the container as parent but attachToRoot false gives the cell
                    // LinearLayout params; it is then attached by the explicit addView below.
                    View cellView = LayoutInflater.from(activity).inflate(R.layout.list_item_product_details_string_type_cell, stringsViewHolder.container, false);
                    AppCompatTextView cellTextView = cellView.findViewById(R.id.text_product_details_string);
                    // The line is parsed as HTML, so tags in product text or in the key/value
                    // pattern are rendered as styling, not shown literally.
                    cellTextView.setText(Html.fromHtml(value));
                    stringsViewHolder.container.addView(cellView);
                }
            }
        } else if (items.get(position).getTable() != null) {
            // Cast is safe for the same reason as the strings branch: getItemViewType returned
            // tableViewType for this position.
            TableViewHolder tableViewHolder = (TableViewHolder) holder;
            ProductDetailItem.TableSection section = items.get(position).getTable();
            if (section == null) {
                return;
            }
            // Same first-row top margin as the strings branch, applied to the table title.
            if (position == 0) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tableViewHolder.titleView.getLayoutParams();
                layoutParams.setMargins(0, preferences.dipToPixels(activity, 10.0F), 0, 0);
                tableViewHolder.titleView.setLayoutParams(layoutParams);
            }
            tableViewHolder.titleView.setText(!TextUtils.isEmpty(section.getTitle()) ? section.getTitle() : "");
            // Column headers fall back to empty text when missing, keeping the header row in place
            // even if a label is blank.
            tableViewHolder.keyTitleView.setText(!TextUtils.isEmpty(section.getKeyTitle()) ? section.getKeyTitle() : "");
            tableViewHolder.valueTitleView.setText(!TextUtils.isEmpty(section.getValueTitle()) ? section.getValueTitle() : "");
            if (section.getRows() != null && !section.getRows().isEmpty()) {
                for (ProductDetailItem.TableRow row : section.getRows()) {
                    // Rows built by buildItems are never null and always have non-empty key and
                    // value; the checks here cover sections built elsewhere.
                    if (row == null) {
                        continue;
                    }
                    // Each row is inflated from the table cell layout and appended to
                    // tableContainer in row order.
                    View rowView = LayoutInflater.from(activity).inflate(R.layout.list_item_product_details_table_type_cell, tableViewHolder.tableContainer, false);
                    TextView keyTextView = rowView.findViewById(R.id.text_table_section_key);
                    TextView valueTextView = rowView.findViewById(R.id.text_table_section_value);
                    // Unlike strings cells, table keys and values are set as plain text, so HTML
                    // markup here appears literally.
                    keyTextView.setText(!TextUtils.isEmpty(row.getKey()) ? row.getKey() : "");
                    valueTextView.setText(!TextUtils.isEmpty(row.getValue()) ? row.getValue() : "");
                    tableViewHolder.tableContainer.addView(rowView);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View itemLayoutView;
        switch (viewType){
            case stringsViewType: {
                itemLayoutView = inflater.inflate(R.layout.list_item_product_details_strings_type, parent, false);
                return new StringsViewHolder(itemLayoutView);
            }
            case tableViewType: {
                itemLayoutView = inflater.inflate(R.layout.list_item_product_details_table_type, parent, false);
                return new TableViewHolder(itemLayoutView);
            }
            // Covers view type -1, for a position without a strings or table part, so RecyclerView
            // still gets a valid holder.
            default: {
                itemLayoutView = inflater.inflate(R.layout.layout_empty_view, parent, false);
                return new EmptyViewHolder(itemLayoutView);
            }
        }
    }

    /**
     * A null product is ignored and the current sections stay on screen. Otherwise the whole list
     * is rebuilt and notifyDataSetChanged makes RecyclerView rebind every row, since no finer
     * change notifications are computed.
     */
    public void setProduct(ProductDetailsQuery.Content product) {
        if (product != null) {
            items = buildItems(product);
            notifyDataSetChanged();
        }
    }

    /**
     * Holder for the empty layout; onBindViewHolder binds nothing into it because its item has
     * neither part set.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the title view and line container once per holder, so binding does not call
     * findViewById for them again.
     */
    class StringsViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView titleView;
        private final LinearLayout container;

        StringsViewHolder(@NonNull View view) {
            super(view);
            this.titleView = view.findViewById(R.id.text_product_details_text_title);
            this.container = view.findViewById(R.id.product_details_text_container);
        }
    }

    /**
     * Keeps the table title, the two column header views and the container that receives one
     * inflated row per table entry.
     */
    class TableViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView titleView;
        private final AppCompatTextView keyTitleView;
        private final AppCompatTextView valueTitleView;
        private final LinearLayout tableContainer;

        TableViewHolder(@NonNull View view) {
            super(view);
            this.titleView = view.findViewById(R.id.text_product_details_table_title);
            this.keyTitleView = view.findViewById(R.id.text_table_section_title_key);
            this.valueTitleView = view.findViewById(R.id.text_table_section_title_value);
            this.tableContainer = view.findViewById(R.id.product_details_table_container);
        }
    }
}
