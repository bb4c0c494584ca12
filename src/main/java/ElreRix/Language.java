/*
 * Holds the program's user-facing texts in two languages and selects one set when an instance is
 * built. Each text has a package-private array, with Portuguese in slot 0 and English in slot 1,
 * beside a public String field that starts empty. The constructor copies slot [type] of each array
 * into its field, and callers then read the fields. Field initializers run top to bottom before
 * the constructor body, so the shared Constants object must be declared above every array that
 * splices in its values. The one method reuses the stored langType to pick between two texts it
 * builds from its arguments.
 */
package ElreRix;

/**
 * An instance fixes its language for good, because no code here changes the chosen slot after
 * construction. Switching language means building a new instance, which runs every field
 * initializer again and creates a fresh Constants object.
 */
public class Language {
    /**
     * The constructor's parameter has the same name, so inside the constructor every [type] index
     * reads the argument and not this field. This field therefore keeps its initial 0 whatever
     * language is chosen.
     */
    int type = 0;
    /**
     * Set first in the constructor and later read by upgradingWhileInValidInterval to index a
     * two-element array. That gives 0 for Portuguese and 1 for English, matching the slot order of
     * every text array in this class.
     */
    public int langType = 0;
    /**
     * These three flags start false, and no code in this class changes them. Because they are
     * public, any change comes from code that holds the instance.
     */
    public boolean doneLoading = false;
    public boolean demoOnly = false;
    public boolean implementingNow = false;
    /**
     * The starting size is 13, and no code here changes it. The FontLimit text warns about sizes
     * above 21, but that bound is only a message: nothing in this class checks fontSize against
     * it.
     */
    public int fontSize = 13;
    /**
     * The value 0 here and 1 in asReference give two distinct fixed codes. Neither is reassigned
     * in this class.
     */
    public int asBarcode = 0;
    public int asReference = 1;
    int col3 = 0;
    int col4 = 1;
    int col5 = 2;
    /**
     * This is created during field initialization, ahead of every later initializer that
     * concatenates values such as constants.site, constants.call or constants.freeTrialPeriod. If
     * such an array were declared above this line, its initializer would see constants as null and
     * throw NullPointerException while the object is built.
     */
    Constants constants = new Constants();
    /**
     * These copy values from constants when the instance is built. The strings are shared
     * references, but the boolean is copied by value, so a later change to the Constants field
     * does not reach registeredAtFinancas.
     */
    public String software = constants.software;
    public String beta = constants.beta;
    public boolean registeredAtFinancas = constants.registeredAtFinancas;
    /**
     * This reads registeredAtFinancas after that field's own initializer has run, because it is
     * declared later. If the two declarations swapped places, financas would read the default
     * false rather than the Constants value.
     */
    public boolean financas = registeredAtFinancas;
    /**
     * This is the first of the field-and-array pairs that make up the class. The field starts as
     * "" so it is never null, even if a caller reads it before the constructor body has assigned
     * DocProcessedBy[type].
     */
    public String docProcessedBy = "";
    /**
     * The trailing comma and blank line after the second entry add no element, so the length stays
     * two. A type other than 0 or 1 makes the constructor's array reads throw
     * ArrayIndexOutOfBoundsException.
     */
    String[] DocProcessedBy = new String[]{
        "Documento processado pela", //PT
        "Document processed by",     //EN

    };
    /**
     * Receives currencies[type], so a type-0 instance holds " MT" and a type-1 instance holds "
     * R".
     */
    public String currency = "";
    /**
     * Both entries begin with a space, so the value can be appended straight after a number. For
     * example, "150" + currency gives "150 MT" for type 0 and "150 R" for type 1.
     */
    String[] currencies = new String[]{
        " MT", //PT
        " R", //EN

    };
    /**
     * This holds the short column form from Quantities, while quantity holds the full word from
     * Quans. The two fields are filled separately and do not share an array.
     */
    public String quan = "";
    /**
     * The trailing marker comments say QTD on both entries, but position decides the language:
     * slot 0 is read for Portuguese and slot 1 for English.
     */
    String[] Quantities = new String[]{
        "Qtd", //QTD
        "Qty", //QTD
    };
    /**
     * This holds Exit[type]. The field exit and the later ExitProgram are different texts from
     * different arrays, so relabelling one does not change the other.
     */
    public String exit = "";
    String[] Exit = new String[]{
        "Sair", //SAIR
        "Exit", //EXIT

    };
    /**
     * Filled from Quans[type] in the constructor, by a line indented with a tab rather than
     * spaces; the result is the same.
     */
    public String quantity = "";
    String[] Quans = new String[]{
        "Quantidate", //QUANTIDADE
        "Quantity" , //QUANTITY
    };
    /**
     * Takes Descs[type]. desc is one of many short labels that the constructor assigns
     * independently, so their order inside the constructor does not matter.
     */
    public String desc = "";
    String[] Descs = new String[]{
        "Descrição", //DESCRIÇÃO
        "Description" , //DESCRIPTION
    };
    /**
     * Takes Prices[type]. The separate unitPrice, totalPrice, costPrice and sellPrice fields come
     * from their own arrays, not from this one.
     */
    public String price = "";
    String[] Prices = new String[]{
        "Preço", //PREÇO
        "Price" , //PRICE
    };
    /**
     * Takes Categories[type]. The prompts for entering a category name, InsertCat and
     * CategoryName, use different arrays.
     */
    public String category = "";
    String[] Categories = new String[]{
        "Categoria", //CATEGORIA
        "Category"  , //CATEGORY
    };

    /**
     * Takes Taxs[type]. The tax label stays distinct from vat and from the IVA-related texts,
     * because each has its own pair.
     */
    public String tax = "";
    String[] Taxs = new String[]{
        "Taxa", //TAXA
        "Tax"  , //TAX
    };

    /**
     * Takes Nature[type] in the constructor.
     */
    public String nature = "";
    String[] Nature = new String[]{
        "Natureza", //NATUREZA
        "Nature"  , //NATURE
    };

    /**
     * Takes UnitPrice[type]. A second field, UnitPice, is filled from the untprc array, whose two
     * strings differ only in letter case from these, so the two can be changed independently.
     */
    public String unitPrice = "";
    String[] UnitPrice = new String[]{
            "Preço Unitário", //PREÇO UNITARIO
            "Unit price"  , //UNIT PRICE
    };
    /**
     * Takes TotalPrice[type]. The constructor's assignment has no space before the equals sign but
     * otherwise follows the same pattern.
     */
    public String totalPrice = "";
    String[] TotalPrice = new String[]{
        "Preço Total", //PREÇO TOTAL
        "Total price", //TOTAL PRICE
    };
    /**
     * Takes TotalCost[type]. Plain cost and costs labels come from the Cost_ and Costs arrays.
     */
    public String totalCost = "";
    String[] TotalCost = new String[]{
        "Total custo", //CUSTO TOTAL
        "Total cost"   , //TOTAL COST
    };
    /**
     * poleThanks and poleComeBack split a closing greeting into two short pieces. thankYou holds a
     * one-line version, which in Portuguese merges both phrases.
     */
    public String poleThanks = "";
    String[] PoleThanks = new String[]{
        "Obrigado", //PT
        "Thank you" , //EN
    };

    public String poleComeBack = "";
    String[] PoleComeBack = new String[]{
        "Volte sempre", //PT
        "Come back always" , //EN
    };
    /**
     * Together with portType, this gives two labels for a connection settings form. Both are
     * simple copies from their arrays.
     */
    public String baudRate = "";
    String[] BaudRate = new String[]{
        "Taxa de transmissão", //PT
        "Baud rate" , //EN
    };
    public String portType = "";
    String[] PortType = new String[]{
        "Tipo de porta", //PT
        "Port type" , //EN
    };
    /**
     * In slot 0 this combines what poleThanks and poleComeBack hold separately. In slot 1 it holds
     * only the thanks phrase, so the two languages are not equal in length.
     */
    public String thankYou = "";
    String[] ThankYou = new String[]{
        "Obrigado, volte sempre", //PT
        "Thank you" , //EN
    };
    /**
     * Takes Vat[type]. The acronym changes with the language, unlike Nuits, where both slots hold
     * the same text.
     */
    public String vat = "";
    String[] Vat = new String[]{
        "IVA", //PT
        "VAT" , //EN
    };
    /**
     * The question text has no trailing question mark, so a caller that needs one has to append
     * it.
     */
    public String printBarcode = "";
    String[] PrintBarcode = new String[]{
        "Deseja imprimir o código de barra", //PT
        "Do you wish to print the barcode" , //EN
    };
    /**
     * A validation message that the constructor stores in fillIn. fillForm holds a separate,
     * longer request to fill in the form and try again.
     */
    public String fillIn = "";
    String[] FillIn = new String[]{
        "Por favor preencha todos campos vazios", //PT
        "Please fill in all blank spaces" , //EN
    };
    public String closeAdmin = "";
    String[] CloseAdmin = new String[]{
        "Deseja fechar o painel do Administrador?", //PT
        "Do you wish to close admin panel?" , //EN
    };
    /**
     * notFound is a short item-not-found message. scannerError in slot 1 adds a second line about
     * stock, so the two are not interchangeable.
     */
    public String notFound = "";
    String[] NotFound = new String[]{
        "Item não foi encontrado", //PT
        "Item not found" , //EN
    };
    /**
     * This pair holds forms of address, which differ in grammar between the two languages. It is
     * copied to denom in the constructor.
     */
    public String denom = "";
    String[] Denoms = new String[]{
        "Exmo", //PT
        "Sir" , //EN
    };
    public String addr = "";
    String[] Addrs = new String[]{
        "Endereço", //PT
        "Address" , //EN
    };
    /**
     * cont and the later Contact hold the same two strings from different arrays (Conts and
     * _Contact). Changing one array leaves the other field as it was.
     */
    public String cont = "";
    String[] Conts = new String[]{
        "Contacto", //PT
        "Contact" , //EN
    };
    /**
     * This is one of several "please enter" prompts for company data, alongside insertAddress,
     * insertCity, insertNuit and insertA4Address. Each is a separate field with its own array.
     */
    public String insertCompName = "";
    String[] InsertCompName = new String[]{
        "Por favor insira o nome da empresa", //PT
        "Please enter company name" , //EN
    };

    /**
     * The slot-1 text contains "\n", so the English message spans two lines wherever the display
     * honours line breaks. The slot-0 text is a single line.
     */
    public String scannerError = "";
    String[] scannerErrors = new String[]{
        "Registo deste produto não existe", //PT
        "Item not found\nit might be out of stock" , //EN
    };
    /**
     * printError and oppFailed_tryAgain hold similar Portuguese wording from separate arrays.
     */
    public String printError = "";
    String[] printErrors = new String[]{
        "Ouve uma falha, por favor tente de novo", //PT
        "Print failed, please try again" , //EN
    };

    /**
     * number_inputError and numOnly both ask for numbers only, but they are separate fields, so a
     * screen shows whichever one its code reads.
     */
    public String number_inputError = "";
    String[] number_inputErrors = new String[]{
        "Por favor insira números apenas", //PT
        "Please insert numbers only" , //EN
    };

    /**
     * Takes EmptyCart[type]. The array's entries are indented more deeply than their neighbours,
     * which has no effect on the values.
     */
    public String emptyCart = "";
    String[] EmptyCart = new String[]{
            "Lista de cart vazia", //PT
            "Cart list empty" , //EN
    };

    /**
     * success and failed form a pair of generic outcome messages. PartialSuccess, declared later,
     * covers the mixed case.
     */
    public String success = "";
    String[] Successes = new String[]{
        "Operação executada com sucesso", //PT
        "Operation executed successfully" , //EN
    };

    public String failed = "";
    String[] Fails = new String[]{
        "Operação executada sem sucesso", //PT
        "Operation failed" , //EN
    };

    /**
     * A prompt for a size in millimetres. insert_desiredSize holds a longer variant that also says
     * to enter numbers only.
     */
    public String number_inputMessage = "";
    String[] number_inputMessages = new String[]{
        "Insira o tamanho que deseja em MM", //PT
        "Insert desired size in MM" , //EN
    };
    /**
     * Takes Barcodes[type]. The abbreviated label Cdgbarra is filled from _Cdgbarra, and its
     * English slot equals this field's English slot.
     */
    public String barcode = "";
    String[] Barcodes = new String[]{
        "Código de barra", //PT
        "Barcode" , //EN
    };

    /**
     * The singular discount label. DiscountsPrl holds the plural from discountsPrl.
     */
    public String discount = "";
    String[] Discounts = new String[]{
        "Desconto", //PT
        "Discount" , //EN
    };

    /**
     * paid holds the Payments noun from Paids. The capitalised Paid field holds the
     * past-participle label from paids, and Java's case sensitivity keeps the two fields apart.
     */
    public String paid = "";
    String[] Paids = new String[]{
        "Pagamento", //PT
        "Payment" , //EN
    };

    /**
     * Takes Changes[type], the money-change label, shown as its own field beside paid.
     */
    public String change = "";
    String[] Changes = new String[]{
            "Troco", //PT
            "Change" , //EN
    };
    /**
     * The singular document name. InvoiceReceiptPrl holds the plural, and abrv_InvoiceReceipt
     * holds a two-letter abbreviation that differs between languages.
     */
    public String InvoiceReceipt = "";
    String[] invcReciepts = new String[]{
        "Factuta-recibo", //PT
        "Invoice-receipt" , //EN
    };
    /**
     * The plural counterpart of InvoiceReceipt, filled from invcRecieptsPrl.
     */
    public String InvoiceReceiptPrl = "";
    String[] invcRecieptsPrl = new String[]{
            "Factutas-recibos", //PT
            "Invoices-receipts" , //EN
    };
    /**
     * The cancel button label. CancelSale, CancelPayment and CancelCartList are longer,
     * action-specific variants with their own arrays.
     */
    public String cancel = "";
    String[] Cancels = new String[]{
        "Cancelar", //PT
        "Cancel" , //EN
    };
    /**
     * regClient is a list heading, while regNewClient and registerNewClient both hold the action
     * label, each from its own array.
     */
    public String regClient = "";
    String[] regClients = new String[]{
        "Clientes cadastrados", //PT
        "Registered Clients" , //EN
    };
    /**
     * Copied to typeTxt. movementType, ItemType and UserType come from other arrays.
     */
    public String typeTxt = "";
    String[] typeTexts = new String[]{
        "Tipo", //PT
        "Type" , //EN
    };
    /**
     * Takes Searches[type], the search button label.
     */
    public String search = "";
    String[] Searches = new String[]{
        "Pesquisar", //PT
        "Search" , //EN
    };

    /**
     * This heading sits beside warehouse, warehouseData and the transfer texts, each of which has
     * its own pair.
     */
    public String wareHouseMng = "";
    String[] WareHouseMng = new String[]{
        "Stock do armazém", //PT
        "Warehouse stock" , //EN
    };
     
    /**
     * The English slot ends with a space, while the Portuguese slot does not, so a caller that
     * appends text gets different spacing per language.
     */
    public String removeDataQuestion = "";
    String[] removeDataQuestions = new String[]{
        "Deseja mesmo remover estes dados", //PT
        "Do you realy want to delete this data " , //EN
    };
     
    /**
     * insertClientName and PleaseEnterClietName hold identical strings from separate arrays, and
     * so do insertClientNuit and PleaseEnterClietNuit.
     */
    public String insertClientName = "";
    String[] insertClients = new String[]{
        "Por favor insira o nome do cliente", //PT
        "Please enter client name" , //EN
    };
  
    public String insertClientNuit = "";
    String[] insertClientsNuit = new String[]{
        "Por favor insira o NUIT do cliente", //PT
        "Please enter client NUIT" , //EN
    };
     
    /**
     * deleteInfo and updateInfo are parallel row-selection hints. SelectLine and
     * SelecteRowToRemoveInfo are other variants with their own arrays.
     */
    public String deleteInfo = "";
    String[] deleteInfos = new String[]{
        "Por favor clica na linha que deseja remover", //PT
        "Please click on the row you want to delete" , //EN
    };
     
    /**
     * Takes updateInfos[type].
     */
    public String updateInfo = "";
    String[] updateInfos = new String[]{
        "Por favor clica na linha que deseja atualizar", //PT
        "Please click on the row you want to update" , //EN
    };
     
    /**
     * The insert button label, copied to insert in the constructor.
     */
    public String insert = "";
    String[] Inserts = new String[]{
        "Inserir", //PT
        "Insert" , //EN
    };
     
    /**
     * The field is spelled veiw and filled from Views[type]. Callers must use that exact spelling.
     */
    public String veiw = "";
    String[] Views = new String[]{
        "Visualizar", //PT
        "View" , //EN
    };
     
    /**
     * Takes ClientForm_titles[type], the title for the client data form.
     */
    public String clientForm_title = "";
    String[] ClientForm_titles = new String[]{
        "Dados do cliente", //PT
        "Client data" , //EN
    };
     
    /**
     * Takes Names[type], a single label reused wherever a name column or field is shown.
     */
    public String name = "";
    String[] Names = new String[]{
        "Nome", //PT
        "Name" , //EN
    };
     
    /**
     * vendor and vendorTitle hold the same strings, taken from Vendors and Vendor respectively.
     * vendors holds the plural from Vendorss.
     */
    public String vendor = "";
    String[] Vendors = new String[]{
        "Re-vendedor", //PT
        "Vendor" , //EN
    };
     
    /**
     * The plural of vendor. Java treats Vendors and Vendorss as separate arrays, so editing one
     * does not affect the other.
     */
    public String vendors = "";
    String[] Vendorss = new String[]{
        "Re-vendedores", //PT
        "Vendors" , //EN
    };
     
    /**
     * Takes Addnews[type].
     */
    public String addnew = "";
    String[] Addnews = new String[]{
        "Adicionar novo", //PT
        "Add new" , //EN
    };
     
    public String manage = "";
    String[] Manages = new String[]{
        "Gestão", //PT
        "Management" , //EN
    };
     
    /**
     * The field delete is filled from Deletes[type]. Slot 1 reads "Remove", so the English label
     * differs from the field name.
     */
    public String delete = "";
    String[] Deletes = new String[]{
        "Remover", //PT
        "Remove" , //EN
    };
     
    /**
     * Takes User[type]. UserDetail and UserType have their own arrays.
     */
    public String user = "";
    String[] User = new String[]{
        "Usuário", //PT
        "User" , //EN
    };
      
    public String update = "";
    String[] Updates = new String[]{
        "Atualizar", //PT
        "Update" , //EN
    };
     
    /**
     * Takes DelAll[type], the label for removing every row at once.
     */
    public String deleteAll = "";
    String[] DelAll = new String[]{
        "Remover tudo", //PT
        "Delete all" , //EN
    };
     
    /**
     * The label keeps the "Nº" sign in both slots, so a font without that glyph would show the
     * same gap in either language.
     */
    public String identification = "";
    String[] Identifications = new String[]{
        "Nº identificação", //PT
        "Indentification Nº" , //EN
    };
     
    /**
     * cacheMachine, Cache and CacheOperator form a group of labels. Their arrays use different
     * capitalisation from the fields (CacheMachines, cache, cacheOperator).
     */
    public String cacheMachine = "";
    String[] CacheMachines = new String[]{
        "Computador caixa", //PT
        "Cache machine" , //EN
    };
     
    /**
     * The field is Cache with a capital C, and the lower-case cache is the array. The
     * constructor's Cache = cache[type] depends on that case difference.
     */
    public String Cache = "";
    String[] cache = new String[]{
        "Caixa", //PT
        "Cache" , //EN
    };
    /**
     * The operator label for the Cache group, filled from cacheOperator.
     */
    public String CacheOperator = "";
    String[] cacheOperator = new String[]{
        "Operador do caixa", //PT
        "Cache operator" , //EN
    };
    /**
     * MvtOperator is filled from the array spelled mvyOperator. The spelling of the array name
     * matters only inside this class.
     */
    public String MvtOperator = "";
    String[] mvyOperator = new String[]{
        "Operador de movimentos", //PT
        "Movement operator" , //EN
    };
    /**
     * no and yes are a button pair filled from No and YES.
     */
    public String no = "";
    String[] No = new String[]{
        "Não", //PT
        "No" , //EN
    };
     
    public String yes = "";
    String[] YES = new String[]{
        "Sim", //PT
        "Yes" , //EN
    };
     
    /**
     * Takes Computer[type].
     */
    public String computer = "";
    String[] Computer = new String[]{
        "Computador", //PT
        "Computer" , //EN
    };
     
    public String location = "";
    String[] Location = new String[]{
        "Localização", //PT
        "Location" , //EN
    };
     
    /**
     * Takes Active[type].
     */
    public String active = "";
    String[] Active = new String[]{
        "Ativo", //PT
        "Active" , //EN
    };
     
    /**
     * paymentMethods and SubscriptionMethods are separate. In slot 1 the subscription text is
     * phrased as a lead-in sentence rather than a heading.
     */
    public String paymentMethods = "";
    String[] PaymentMethods = new String[]{
        "Métodos de pagamento", //PT
        "Payment methods" , //EN
    };
     
    /**
     * The field starts with a capital S, and its array is the lower-case subscriptionMethods. The
     * constructor pairs them by that case difference.
     */
    public String SubscriptionMethods = "";
    String[] subscriptionMethods = new String[]{
        "Métodos de subscrição", //PT
        "You can subscribe via" , //EN
    };
     
    /**
     * dataConnection and checkData hold the same Portuguese text from two arrays. The English
     * slots differ only in one word.
     */
    public String dataConnection = "";
    String[] DataConnections = new String[]{
        "Por favor verifique a tua conexão a internet", //PT
        "Please check you Mobile data" , //EN
    };
    /**
     * The field print holds the verb from Prints. The capitalised Print holds the noun from
     * _Print, and in slot 1 both hold "Print".
     */
    public String print = "";
    String[] Prints = new String[]{
        "Imprimir", //PT
        "Print" , //EN
    };

    /**
     * Takes CompNames[type], the label matching the insertCompName prompt.
     */
    public String compName = "";
    String[] CompNames = new String[]{
        "Nome da empresa", //PT
        "Company name" , //EN
    };
     
    /**
     * The trailing colon is part of the text, so the entry field can be placed straight after it.
     */
    public String insertBarcode = "";
    String[] InsertBarcodes = new String[]{
        "Insira o código:", //PT
        "Enter the code:" , //EN
    };
  
    /**
     * Takes CompDatas[type].
     */
    public String compData = "";
    String[] CompDatas = new String[]{
        "Dados da empresa", //PT
        "Company data" , //EN
    };
     
    public String avenue = "";
    String[] Avenues = new String[]{
        "Avenida", //PT
        "Avenue" , //EN
    };
     
    /**
     * country_city is filled from Citys. The separate Country field holds the country alone.
     */
    public String country_city = "";
    String[] Citys = new String[]{
        "País e cidade", //PT
        "Country and city" , //EN
    };
     
    /**
     * Both slots hold the same acronym, so this label does not change with the language.
     */
    public String nuit = "";
    String[] Nuits = new String[]{
        "NUIT", //PT
        "NUIT" , //EN
    };
     
    public String confirm = "";
    String[] Confirm = new String[]{
        "Confirmar", //PT
        "Confirm" , //EN
    };
     
    /**
     * dragImg and insertImg both prompt for an image drop, but with different wording. They are
     * stored separately.
     */
    public String dragImg = "";
    String[] DragImg = new String[]{
        "Arraste a imagem do logotipo", //PT
        "Drag image logo" , //EN
    };
     
    /**
     * withImg and withText form a two-choice label pair. The later imgLogo and textLogo are longer
     * variants.
     */
    public String withImg = "";
    String[] WithImg = new String[]{
            "Com imagem", //PT
            "With logo" , //EN
    };
     
    public String withText = "";
    String[] WithText = new String[]{
            "Com texto", //PT
            "With text" , //EN
    };
     
    /**
     * Lower-case in both slots, so the text fits after other words in a sentence.
     */
    public String see = "";
    String[] Sees = new String[]{
            "ver", //PT
            "see" , //EN
    };
     
    /**
     * Takes Settings[type]. Preferences holds another label from its own array.
     */
    public String settings = "";
    String[] Settings = new String[]{
            "Definições", //PT
            "Settings" , //EN
    };
     
    public String operation = "";
    String[] Operations = new String[]{
            "Operações", //PT
            "Operations" , //EN
    };
     
    /**
     * minQuan is the full label and minQuan_ the abbreviated one, and they are filled from MinQuan
     * and MinQuan_. The constructor assigns minQuan_ among the N fields rather than next to
     * minQuan.
     */
    public String minQuan = "";
    String[] MinQuan = new String[]{
        "Quantidade minima", //PT
        "Minimun quanity" , //EN
    };
    
    /**
     * The abbreviated minimum-quantity label, filled from MinQuan_ near the end of the N group in
     * the constructor.
     */
    public String minQuan_ = "";
    String[] MinQuan_ = new String[]{
        "Quantidade min.", //PT
        "Min. quanity" , //EN
    };
    
    public String about = "";
    String[] About = new String[]{
        "Sobre", //PT
        "About" , //EN
    };
    
    /**
     * The two slots do not translate each other word for word: the English text names a paper size
     * rather than the two document types.
     */
    public String fatura_cota = "";
    String[] Fatura_cota = new String[]{
        "Faturas e cotações", //PT
        "A4 receipts" , //EN
    };

    /**
     * about1, about2 and about3 hold consecutive pieces of one sentence. A caller shows them in
     * order 1, 2, 3 to rebuild it, and each piece ends mid-sentence.
     */
    public String about1 = "";
    String[] About1 = new String[]{
        "Um sistema de gestão de vendas, que ajuda a", //PT
        "A sales management system, that aims to help" , //EN
    };
    
    /**
     * The middle piece of the about sentence. It runs on from about1 and continues into about3.
     */
    public String about2 = "";
    String[] About2 = new String[]{
            "empresa a gerir melhor as suas vendas permitindo", //PT
            "your business function more effectively, allowing" , //EN
    };
    
    /**
     * The last piece of the about sentence, filled from About3[type].
     */
    public String about3 = "";
    String[] About3 = new String[]{
            "um crescimento sustentável para o teu empreendimento", //PT
            "your business to grow sustainably" , //EN
    };
    
    /**
     * costPrice and sellPrice are the purchase and sale price labels. CostGreaterThanSalePrice
     * warns when the first exceeds the second.
     */
    public String costPrice = "";
    String[] CostPrice = new String[]{
            "Preço de compra", //PT
            "Cost price" , //EN
    };
    
    public String sellPrice = "";
    String[] SellPrice = new String[]{
            "Preço de venda", //PT
            "Sale price" , //EN
    };
    
    /**
     * Product is filled from Produc. The capital P distinguishes it from lower-case fields.
     */
    public String Product = "";
    String[] Produc = new String[]{
            "Produto", //PT
            "Product" , //EN
    };
    
    public String salesPanel = "";
    String[] SalesPanels = new String[]{
            "Painel de vendas", //PT
            "Sales panel" , //EN
    };
    
    /**
     * The English slot is lower-case, unlike most English labels here, so the capitalisation of
     * the label depends on the language.
     */
    public String calculator = "";
    String[] Calculators = new String[]{
            "Calculadora", //PT
            "calculator" , //EN
    };
    
    public String regNewClient = "";
    String[] RegNewClients = new String[]{
            "Cadastrar cliente", //PT
            "Register client" , //EN
    };

    /**
     * Takes AddTax[type].
     */
    public String addTax = "";
    String[] AddTax = new String[]{
            "Adicionar taxa", //PT
            "Add tax" , //EN
    };
    
    public String detailsOf = "";
    String[] DetailsOf = new String[]{
            "Detalhes do item", //PT
            "Details of item" , //EN
    };
    
    /**
     * genBarcode and basicF3 hold the same strings from GenBarcode and BasicF3Var.
     */
    public String genBarcode = "";
    String[] GenBarcode = new String[]{
            "Gerador de código de barra", //PT
            "Barcode generator" , //EN
    };
    
    /**
     * A duplicate-description message, filled from DescExists.
     */
    public String descExists = "";
    String[] DescExists = new String[]{
            "Essa descrição já existe", //PT
            "That description already exists" , //EN
    };
    
    /**
     * upgradeToPlus and upgradeToEnterprise are confirmation questions. The Portuguese slots name
     * the target package inside the text.
     */
    public String upgradeToPlus = "";
    String[] UpgradeToPlus = new String[]{
            "Deseja fazer um upgrade para o pacote Plus", //PT
            "Do wish to upgrade to Plus" , //EN
    };
    
    /**
     * Both slots contain "\n", but at different places, so the line break falls at a different
     * point in each language.
     */
    public String upgradeToEnterprise = "";
    String[] UpgradeToEnterprise = new String[]{
            "Deseja fazer um upgrade para o pacote Enterprise,\nnão faça upgrade se não tiver uma sucursal", //PT
            "Do wish to upgrade to Plus, don't upgrade\n if you do not have a franchise" , //EN
    };
    
    public String warehouse = "";
    String[] Warehouse = new String[]{
            "Armazém", //PT
            "Warehouse" , //EN
    };
    
    /**
     * Both slots end with a space, so a number can be appended directly. For example, subEndsin +
     * 5 gives text ending in "ends in 5" for type 1.
     */
    public String subEndsin = "";
    String[] SubEndsin = new String[]{
            "Caro usuário\nA tua subscrição termina em ", //PT
            "Dear user\nYour subscription ends in " , //EN
    };
    
    /**
     * ofStock heads a list of items under the minimum quantity, while stockOut heads items with no
     * stock. Each has its own array.
     */
    public String ofStock = "";
    String[] OfStock = new String[]{
            "Items abaixo da quantidade minima", //PT
            "Items under minimum quantitiy" , //EN
    };
    
    public String EnterDesc = "";
    String[] entrDesc = new String[]{
            "Por favor insira a descrição do item", //PT
            "Please enter item description" , //EN
    };
    
    /**
     * The three empty strings are a placeholder. The constructor replaces the whole array with a
     * reference to a four-element row of Hints, so after construction hint.length is 4, not 3.
     */
    public String hint [] = new String[]{
        "","",""
    };
    /**
     * One row per language with four hints each. The third hint in each row concatenates
     * constants.site while the field is initialized, so changing constants.site afterwards does
     * not change the stored text.
     */
    String[][] Hints = new String[][]{
        {
            "Por favor certifique que toda linha na tabela esteja em azul, para salvar todos dados", //PT
            "Use o painel de relatórios para analisar as tuas vendas e lucro grosso", //PT
            "Use o sistema da melhor forma assistindo nossos tutorials no site "+constants.site+" ou no youtube", //PT
            "Analise as tuas vendas com o uso de Relatórios" //PT
        },
        {
            "Make sure the entire row is blue when selecting ,to save", //EN
            "Be sure to use the reporter to analyse yout sales and gross profit today", //EN
            "Make the best of stock-Pro by watching our tips and tutorials on "+constants.site+" or youtube", //EN
            "Analyse your sales by using the Reports function" //EN
        }
    };
     
    /**
     * The Portuguese slot breaks the question over two lines with "\n", while the English slot is
     * one line.
     */
    public String wishCreateBarcode = "";
    String[] WishCreateBarcode = new String[]{
            "Deseja criar um novo código de barra\npara esse produto?", //PT
            "Wish to generate barcode for this product?" , //EN
    };
     
    public String lang = "";
    String[] Langs = new String[]{
            "Idioma", //PT
            "Language" , //EN
    };
     
    /**
     * init_txt1 to init_txt5 are consecutive pieces of a welcome message, meant to be shown in
     * order. Each piece is a separate field.
     */
    public String init_txt1 = "";
    String[] Init_txts1 = new String[]{
            "Seja bem vindo, este é o teu", //PT
            "Welcome dear user, this is your " , //EN
    };
     
    public String init_txt2 = "";
    String[] Init_txts2 = new String[]{
            "painel de instalação.", //PT
            "instalation panel." , //EN
    };
     
    /**
     * Splices constants.freeTrialPeriod into both slots at initialization. For example, a value of
     * 30 gives "You have 30 days" in slot 1.
     */
    public String init_txt3 = "";
    /**
     * The concatenation converts the period with Java's string conversion, so its exact form
     * depends on the declared type of freeTrialPeriod in Constants.
     */
    String[] Init_txts3 = new String[]{
            "Tens "+constants.freeTrialPeriod+" dias para", //PT
            "You have "+constants.freeTrialPeriod+" days" , //EN
    };
     
    public String init_txt4 = "";
    String[] Init_txts4 = new String[]{
            "usar o sistema", //PT
            "to use the system" , //EN
    };
     
    /**
     * The last welcome piece, written in capitals in both slots.
     */
    public String init_txt5 = "";
    String[] Init_txts5 = new String[]{
            "GRÁTIS", //PT
            "FOR FREE" , //EN
    };
     
    public String proceed = "";
    String[] Proceed = new String[]{
            "Proceder", //PT
            "Proceed" , //EN
    };
     
    public String contactUs = "";
    String[] ContactUss = new String[]{
            "Contacte-nos", //PT
            "Contact-us" , //EN
    };
     
    /**
     * Asks whether to create another vendor. The English slot omits the subject pronoun but fills
     * the same position.
     */
    public String createAuser = "";
    String[] CreateAuser = new String[]{
            "Deseja criar outro re-vendedor", //PT
            "Do wish to create another vendor" , //EN
    };
     
    /**
     * Both slots contain "\n", splitting the message into a congratulation line and a thanks line.
     */
    public String instalationComplete = "";
    String[] InstalationCom = new String[]{
            "Parabems, a sua intalação esta completa\nObrigado pela preferência", //PT
            "Congradulations your instalation is complete\nThank you for your time" , //EN
    };
     
    public String numOnly = "";
    String[] NumOnly = new String[]{
            "Insira números apenas", //PT
            "Please enter numbers only" , //EN
    };
     
    /**
     * The "\n\n" before the closing question leaves a blank line, so the question stands apart in
     * a multi-line dialog.
     */
    public String invalidEmail_admin = "";
    String[] InvalidEmail_admin = new String[]{
            "Email invalido, não teremos acesso a te\npara novidades e notificações.\n\nDeseja proceder?", //PT
            "Invalid email, we will not have access to you\nfor news and notifications\n\nDo you wish to proceed?" , //EN
    };
     
    /**
     * admin holds the singular from Admins. Admins_txt holds the plural from admins_txt, and case
     * alone separates those two names.
     */
    public String admin = "";
    String[] Admins = new String[]{
            "Administrador", //PT
            "Administrator" , //EN
    };
     
    public String system = "";
    String[] System_ = new String[]{
            "Sistema", //PT
            "System" , //EN
    };
     
    /**
     * compAddr, FranchiseAddr, a4Address and AddressForA4 are separate address labels, each with
     * its own array.
     */
    public String compAddr = "";
    String[] CompAddr = new String[]{
            "Endereço da empresa", //PT
            "Company address" , //EN
    };
    
    /**
     * The field FranchiseAddr and its array FranchiseAddr_ differ only by the underscore.
     */
    public String FranchiseAddr = "";
    String[] FranchiseAddr_ = new String[]{
        "Endereço da sucursal", //PT
        "Franchise address" , //EN
    };
     
    public String imgLogo = "";
    String[] ImgLogo = new String[]{
            "Logotipo em imagem", //PT
            "Logo as image" , //EN
    };
     
    public String textLogo = "";
    String[] TextLogo = new String[]{
            "Logotipo em texto", //PT
            "Logo as text" , //EN
    };
     
    /**
     * The two slots differ in scope: the Portuguese names two document types, while the English
     * names only one.
     */
    public String a4Address = "";
    String[] A4Addresss = new String[]{
        "Endereço para cotações e faturas", //PT
        "Address for quotas" , //EN
    };
     
    /**
     * availableOnPlus and availableOnEnterprise are restriction messages that name the package
     * inside the text.
     */
    public String availableOnPlus = "";
    String[] AvailableOnPlus = new String[]{
            "Função disponível somente no pacote Plus", //PT
            "Function available only on Plus package" , //EN
    };
    
    public String availableOnEnterprise = "";
    String[] AvailableOnEnterprise = new String[]{
            "Função disponível somente no pacote Enterprise", //PT
            "Function available only on Enterprise package" , //EN
    };
    
    /**
     * Shares its strings with vendor, but is filled from the Vendor array.
     */
    public String vendorTitle = "";
    String[] Vendor = new String[]{
            "Re-vendedor", //PT
            "Vendor" , //EN
    };
    
    /**
     * Takes DearC[type], a greeting used before subscription messages.
     */
    public String dearClient = "";
    String[] DearC = new String[]{
            "Caro cliente", //PT
            "Dear client" , //EN
    };
    
    /**
     * sub_txt1Free and sub_txt1SUB are alternative first lines. sub_txt2 to sub_txt4 continue
     * after either one.
     */
    public String sub_txt1Free = "";
    String[] Sub_txt1Free = new String[]{
            "O teu prazo de uso grátis terminou por", //PT
            "Your free trial package has ended" , //EN
    };
    
    /**
     * In slot 0 the text ends with "por-", and sub_txt2 in slot 0 starts with "favor", so the two
     * pieces are read across the line break.
     */
    public String sub_txt1SUB = "";
    String[] Sub_txt1SUB = new String[]{
        "A tua subscrição atual terminou por-", //PT
        "Your subscription package has ended" , //EN
    };

    
    /**
     * The English slot ends with a space, so appending sub_txt3 gives "have Access".
     */
    public String sub_txt2 = "";
    String[] Sub_txt2 = new String[]{
        "favor adquira um novo pacote", //PT
        "please subscribe to have " , //EN
    };
    
    public String sub_txt3 = "";
    String[] Sub_txt3 = new String[]{
            "para teres acesso ao", //PT
            "Access to the system" , //EN
    };
    
    /**
     * The pieces divide differently by language: slot 0 completes the sentence with one word,
     * while slot 1 holds a separate closing thanks.
     */
    public String sub_txt4 = "";
    String[] Sub_txt4 = new String[]{
            "sistema", //PT
            "Thank you for your attention" , //EN
    };
    
    /**
     * Capitalised in both slots. Subscrbe holds the same word in normal case from SubscrbeS.
     */
    public String subscribe = "";
    String[] Subscribe = new String[]{
            "SUBSCREVER", //PT
            "SUBSCRIBE" , //EN
    };
    
    public String back = "";
    String[] Backs = new String[]{
            "Voltar", //PT
            "Back" , //EN
    };
    
    /**
     * A lead-in for the three contact lines that follow.
     */
    public String forMoreInfo = "";
    String[] ForMoreInfos = new String[]{
            "Para mais informção", //PT
            "For more information" , //EN
    };
    
    /**
     * Appends constants.call after the label and a run of spaces. The spaces are part of the
     * string, and the trailing +"" adds nothing.
     */
    public String contactUS84 = "";
    String[] ContactUS84 = new String[]{
            "Contacte-nos :        "+constants.call+"", //PT
            "Contact-us :         "+constants.call+"" , //EN
    };
    
    /**
     * Appends constants.email at initialization in the same pattern as contactUS84.
     */
    public String sendEmailTXT = "";
    String[] SendEmailTXT = new String[]{
            "Envie um email :     "+constants.email+"", //PT
            "Send an email :     "+constants.email+"" , //EN
    };
    
    /**
     * The field is visitSiteTXT and its array IisitSiteTXT. The constructor pairs them by name,
     * and the spelling of the array name matters only inside this class.
     */
    public String visitSiteTXT = "";
    String[] IisitSiteTXT = new String[]{
            "Viste o nosso site :  "+constants.site+"", //PT
            "Visit our site :  "+constants.site+"" , //EN
    };
    
    /**
     * The same Portuguese wording as dataConnection, kept as a separate field.
     */
    public String checkData = "";
    String[] CheckData = new String[]{
            "Por favor verifique a tua conexão a internet", //PT
            "Please check your mobile data" , //EN
    };
    
    /**
     * Takes ServerDown[type].
     */
    public String serverDown = "";
    String[] ServerDown = new String[]{
            "Servidor temporalmente indisponível", //PT
            "Server curently down" , //EN
    };
    
    public String fillIn_GS1Certificate = "";
    String[] FillIn_GS1Certificate = new String[]{
        "Preencha somente se tiver um certificado GS1", //PT
        "Fill in only if you have GS1 certificate" , //EN
    };
    
    /**
     * Takes InstallAcrobat[type]; the array literal opens on a line that ends with trailing
     * spaces, which has no effect.
     */
    public String installAcrobat = "";
    String[] InstallAcrobat = new String[]{ 
        "Por favor instale o programa acrobat", //PT
        "Please install the acrobat software application" , //EN
    };
    
    /**
     * The Portuguese slot has a "\n" and mentions the second panel in full. The English slot ends
     * with "second " and a trailing space.
     */
    public String barcodeEmpty = "";
    String[] BarcodeEmpty = new String[]{      
            "Código de barra vazio, Crie um código\nde barra no segundo painel", //PT
            "Barcode empty, please create one in the second " , //EN
    };
         
    /**
     * Both slots state the twelve-digit length rule as text only: no code here checks a barcode's
     * length.
     */
    public String barHas12num = "";
    String[] BarHas12num = new String[]{      
        "O código de barra UPC ten 12 numeros", //PT
        "UPC barcode has 12 digits" , //EN
    };
    
    public String selectDataType = "";
    String[] SelectDataType = new String[]{      
        "Selecione o tipo de dado que deseja ver", //PT
        "Select the type of data you want to view" , //EN
    };
    
    /**
     * report holds the plural from Report, and Relatorio holds the singular from Report_.
     */
    public String report = "";
    String[] Report = new String[]{
        "Relatórios", //PT
        "Reports" , //EN
    };
    /**
     * The field name is Portuguese, while its array Report_ is English-named. The constructor
     * assigns it late in the R group.
     */
    public String Relatorio = "";
    String[] Report_ = new String[]{
        "Relatório", //PT
        "Report" , //EN
    };    
    
    
    public String tools = "";
    String[] Tools = new String[]{
        "Ferramentas", //PT
        "Tools" , //EN
    };
      
    /**
     * The twelve empty strings are a placeholder. The constructor swaps in the matching row of
     * Monthss, so months[0] is January and months[11] is December.
     */
    public String months[] = new String[]{
        "","","","","","","","","","","",""
    };
    /**
     * Each row lists the months in calendar order. For example, with type 0, months[2] is "Março",
     * and with type 1 it is "March".
     */
    String[][] Monthss = new String[][]{
        {"Janeiro",//PT
        "Fevereiro",//PT
        "Março",//PT
        "Abril",//PT
        "Maio",//PT
        "Junho",//PT
        "Julho",//PT
        "Agosto",//PT
        "Setembro",//PT
        "Outubro",//PT
        "Novembro",//PT
        "Dezembro"},//PT

        {"January",//EN
        "February",//EN
        "March",//EN
        "April",//EN
        "May",//EN
        "June",//EN
        "July",//EN
        "August",//EN
        "September",//EN
        "October",//EN
        "November",//EN
        "December"}//EN
    };  
    
    /**
     * The array is named Date. No Date type is imported in this file, so the name causes no clash
     * here.
     */
    public String date = "";
    String[] Date = new String[]{
        "Data",        //PT
        "Date" ,//EN
    };
    
    /**
     * Sale comes from Sales_, whose Portuguese slot is plural, and Sales comes from Sales__. Both
     * hold "Vendas" in Portuguese.
     */
    public String Sale = "";
    String[] Sales_ = new String[]{
        "Vendas", //PT
        "Sale" , //EN
    };
     
    /**
     * The plural sales label. It differs from Sale only in the English slot.
     */
    public String Sales = "";
    String[] Sales__ = new String[]{
        "Vendas", //PT
        "Sales" , //EN
    };
    
    public String Finance = "";
    String[] Finances = new String[]{
        "Finanças", //PT
        "Finance" , //EN
    };
    
    /**
     * Revenue comes from Rev and IdealRevenue from Rev_. totalRevenue comes from Trvnue.
     */
    public String Revenue = "";
    String[] Rev = new String[]{
        "Rendimento", //PT
        "Revenue" , //EN
    };
    

    public String IdealRevenue = "";
    String[] Rev_ = new String[]{
        "Rendimento ideal", //PT
        "Ideal revenue" , //EN
    };
    
    
    /**
     * The label for a filter control, filled from Filter.
     */
    public String filter = "";
    String[] Filter = new String[]{
        "Filtro", //PT
        "Filter" , //EN
    };
    
    /**
     * Bar, Line and Pie are chart-type labels. Pie holds the same text in both slots.
     */
    public String Bar = "";
    String[] Bars = new String[]{
        "Barra", //PT
        "Bar" , //EN
    };
    
    public String Line = "";
    String[] Lines = new String[]{
        "Linha", //PT
        "Line" , //EN
    };
    
    public String Pie = "";
    String[] Pies = new String[]{
        "Pie", //PT
        "Pie" , //EN
    };
    
    /**
     * timeInterval comes from Interval and Intervalo from Interval_. The second is the shorter
     * word.
     */
    public String timeInterval = "";
    String[] Interval = new String[]{
        "Intervalo de tempo", //PT
        "Time interval" , //EN
    };
    
    /**
     * The short form of timeInterval.
     */
    public String Intervalo = "";
    String[] Interval_ = new String[]{
        "Intervalo", //PT
        "Interval" , //EN
    };
    
    public String table = "";
    String[] Table = new String[]{
        "Tabela", //PT
        "Table" , //EN
    };
    
    /**
     * the, By, This, Of, For, To, per, from and and are connector words meant to sit between other
     * texts. Their grammar differs between languages, so concatenated phrases do not always align
     * word for word.
     */
    public String the = "";
    String[] The = new String[]{
        "de", //PT
        "the" , //EN
    };
    
    /**
     * Lower-case in both slots, so it can be placed in the middle of a phrase.
     */
    public String By = "";
    String[] Bys = new String[]{
        "por", //PT
        "by" , //EN
    };
    
    public String Hour = "";
    String[] Hours = new String[]{
        "Hora", //PT
        "Hour" , //EN
    };
    
    public String Day = "";
    String[] _Day = new String[]{
        "Dia", //PT
        "Day" , //EN
    };
    
    public String Month = "";
    String[] Months = new String[]{
        "Mês", //PT
        "Month" , //EN
    };
    
    /**
     * Quater and the other time units (Hour, Day, Month, Year) are separate fields. Each comes
     * from its own two-element array.
     */
    public String Quater = "";
    String[] _Quater = new String[]{
        "Trimestre", //PT
        "Quater" , //EN
    };
    
    public String Year = "";
    String[] Years = new String[]{
        "Ano", //PT
        "Year" , //EN
    };
    
    /**
     * Takes genDatas[type], a button label.
     */
    public String genData = "";
    String[] genDatas = new String[]{
        "Gerar dados",            //PT
        "Generate data" ,   //EN
    };
    
    /**
     * A capitalised connector for headings, filled from Thiss.
     */
    public String This = "";
    String[] Thiss = new String[]{
        "Neste",             //PT
        "This"     ,   //EN
    };
    
    /**
     * The Portuguese slot ends with a colon, and the English slot does not.
     */
    public String totalSales = "";
    String[] TotalSales = new String[]{
        "Total de vendas:",             //PT
        "Total sales"     ,   //EN
    }; 
    
    public String Graph = "";
    String[] Graphs = new String[]{
        "Gráfico",             //PT
        "Graph"     ,   //EN
    };
     
    /**
     * grossProfit is the label, and grossProfitOn is a prefix that callers complete with a period.
     */
    public String grossProfit = "";
    String[] Grosss = new String[]{
        "Lucro bruto",             //PT
        "Gross profit"     ,   //EN
    };
    
    public String costs = "";
    String[] Costs = new String[]{
        "Custos",             //PT
        "Costs"     ,   //EN
    };
    
    public String Cost = "";
    String[] Cost_ = new String[]{
        "Custo",             //PT
        "Cost"     ,   //EN
    };
    
    public String acc = "";
    String[] Acc = new String[]{
        "Contabilidade",             //PT
        "Accounting" ,   //EN
    };
    
    /**
     * acc holds the general label and AccSimplified the qualified one.
     */
    public String AccSimplified = "";
    String[] AccSim = new String[]{
        "Contabilidade simplificada",             //PT
        "Simplified accounting" ,   //EN
    };
    
    /**
     * Both slots begin with "+ ", so the text reads as an added line item.
     */
    public String oppCosts = "";
    String[] OppCosts = new String[]{
        "+ Custos operacionais",             //PT
        "+ Operational costs" ,   //EN
    };

    /**
     * stockQuan and itemsBelow end with colons, so a number field can follow them directly.
     */
    public String stockQuan = "";
    String[] StockQuan = new String[]{
        "Quantidade de stock:",             //PT
        "Stock quantity:" ,   //EN
    };
    
    /**
     * The Portuguese slot says below or equal, matching the English, so a threshold screen using
     * this text includes the equal case.
     */
    public String itemsBelow = "";
    String[] ItemsBelow = new String[]{
        "Items com stock abaixo ou igual a:",             //PT
        "Stock below or equal to:" ,   //EN
    };
    
    public String graphType = "";
    String[] GraphType = new String[]{
        "Tipo de gráfico:",             //PT
        "Graph type:" ,   //EN
    };
    
    public String removeCat = "";
    String[] RemoveCat = new String[]{
        "Remover categoria:",             //PT
        "Remove category:" ,   //EN
    };
    
    /**
     * The Portuguese slot starts with an escaped double-quote character and spans three lines. The
     * English slot is one sentence.
     */
    public String removeCatStatement = "";
    /**
     * The "+" joins two literals into one element, so the array still has exactly two entries and
     * slot 1 is still English.
     */
    String[] RemoveCatStatement = new String[]{
        "\"Remova a categoria apenas se não estiver\nrelacionada com nenhum produto existente\n"
        + "deseja proceder",             //PT
        "Remove category only if not related to any product" ,   //EN
    };
    
    /**
     * salesOn, grossProfitOn, onMonth and onYear are prefixes that callers complete with a period,
     * month or year.
     */
    public String salesOn = "";
    String[] SalesOn = new String[]{
            "Vendas no",             //PT
            "Sales in the" ,   //EN
    };
    
    public String grossProfitOn = "";
    String[] GrossProfitOn = new String[]{
            "Lucro bruto no",             //PT
            "Gross profit in" ,   //EN
    };
    
    public String value = "";
    String[] Value = new String[]{
            "Valor",             //PT
            "Value" ,   //EN
    };

    /**
     * A prefix meant to come before a month name, such as months[i].
     */
    public String onMonth = "";
    String[] OnMonth = new String[]{
            "no mês de",             //PT
            "in the month of" ,   //EN
    };
    
    /**
     * A prefix meant to come before a year number.
     */
    public String onYear = "";
    String[] OnYear = new String[]{
            "no ano",             //PT
            "in the year" ,   //EN
    };
    
    /**
     * removeWRH, insertWRH, clickOnWRH_remove, clickOnWRH_update and WRH_alreadyExists form the
     * warehouse message group, each with its own pair.
     */
    public String removeWRH = "";
    String[] RemoveWRH = new String[]{
        "Deseja remover registo do armazém",             //PT
        "Do you wish to remove warehouse" ,   //EN
    };
    
    public String warehouseData = "";
    String[] WarehouseData = new String[]{
        "Dados do armazém",             //PT
        "Warehouse data" ,   //EN
    };
    
    /**
     * The uniqueness rule appears here only as a message; this class does not check it.
     */
    public String insertWRH = "";
    String[] InsertWRH = new String[]{
        "Armazém tem que ter uma identificação única",             //PT
        "Warehouse must have a unique identification" ,   //EN
    };
    
    public String clickOnWRH_remove = "";
    String[] ClickOnWRH_remove = new String[]{
        "Clica no armazém que deseja remover",             //PT
        "Click on the warehouse you wish to remove" ,   //EN
    };
    
    public String clickOnWRH_update = "";
    String[] ClickOnWRH_update = new String[]{
        "Clica no armazém que deseja atualizar",             //PT
        "Click on the warehouse you wish to update" ,   //EN
    };
    
    /**
     * The field starts with upper-case WRH and the array with lower-case wrh. The constructor
     * depends on that case difference.
     */
    public String WRH_alreadyExists = "";
    String[] wrh_alreadyExists = new String[]{
            "Já existe um armazém com essa identificação",             //PT
            "A warehouse with that identification already exists" ,   //EN
    };
    
    public String please_insertWRH = "";
    String[] Please_InsertWRH = new String[]{
            "Por favor cadastre um armazém",             //PT
            "Please register a warehouse to procede" ,   //EN
    };
    
    /**
     * Takes WrongPass[type].
     */
    public String wrongPass = "";
    String[] WrongPass = new String[]{
            "Opa, senha errada",             //PT
            "Oops, wrong password" ,   //EN
    };
    
    /**
     * Both slots contain "\n", splitting the instruction into two lines.
     */
    public String useEmail = "";
    String[] UseEmail = new String[]{
            "Use teu email e password para aceder\no sistema como administrador",//PT
            "User your email and password to enter\nthe system as an adminstrator" , //EN
    };
    
    /**
     * cashier and cashierOper share the English slot text but differ in Portuguese.
     */
    public String cashier = "";
    String[] Cashier = new String[]{
            "Operadores do caixa",//PT
            "Cashiers" , //EN
    };
    
    /**
     * The same English slot as cashier. The Portuguese slot is the shorter word shared with
     * Operators.
     */
    public String cashierOper = "";
    String[] CashierOper = new String[]{
            "Operadores",//PT
            "Cashiers" , //EN
    };
    
    public String Operators = "";
    String[] Oper = new String[]{
            "Operadores",//PT
            "Operators" , //EN
    };
    
    public String rememberNum = "";
    String[] RememberNum = new String[]{
            "Lembrar numero",//PT
            "Remember number" , //EN
    };
    
    public String enterNum = "";
    String[] EnterNum = new String[]{
            "Insira o teu numero",//PT
            "Enter your number" , //EN
    };
    
    public String selectPackage = "";
    String[] SelectPackage = new String[]{
            "Selecione um pacote",//PT
            "Select a package" , //EN
    };
    
    /**
     * subscription is the noun. SubscriptionInterval, SubscribingForStores and Subscribing4stores
     * are longer variants.
     */
    public String subscription = "";
    String[] Subscription = new String[]{
            "Subscrição",//PT
            "Subscription" , //EN
    };
    
    public String SubscriptionInterval = "";
    String[] _SubscriptionIntrvl = new String[]{
            "Intervalo de subscrição",//PT
            "Subscription interval" , //EN
    };
    
    public String features = "";
    String[] Features = new String[]{
            "Funcionalidades",//PT
            "Features" , //EN
    };
    
    /**
     * basicF1 to basicF3, plusF1 to plusF3 and entF1 to entF3 are feature-list lines, and each
     * tier's lines are separate fields. basicF2a, basicF2b and basicF2finReg are alternative
     * second lines.
     */
    public String basicF1 = "";
    String[] BasicF1Var = new String[]{
            "Gestão de stock",//PT
            "Stock management" , //EN
    };
    
    public String basicF2a = "";
    String[] BasicF2Vara = new String[]{
            "Emissão de recibos 80MM",//PT
            "Print 80MM receipts" , //EN
    };
    
    public String basicF2b = "";
    String[] BasicF2Varb = new String[]{
            "Emissão de recibos A4 e 80MM",//PT
            "Print 80MM & A4 receipts" , //EN
    };
    
    public String basicF2finReg = "";
    String[] BasicF2VarfinReg = new String[]{
            "Faturação e guia de pagamento de IVA",//PT
            "Invoicing and VAT payments" , //EN
    };
    
    public String basicF3 = "";
    String[] BasicF3Var = new String[]{
            "Gerador de código de barra",//PT
            "Barcode generator" , //EN
    };
    
    /**
     * The first feature line of a tier, referring back to the tier before it.
     */
    public String plusF1 = "";
    String[] PlusF1Var = new String[]{
            "Todas funções do BASIC", //PT
            "All 'BASIC' features" , //EN
    };
    
    public String plusF2 = "";
    String[] PlusF2Var = new String[]{
            "Relatórios de vendas e rendimento",//PT
            "Revenue & Sales reports" , //EN
    };
    
    public String plusF3 = "";
    String[] PlusF3Var = new String[]{
            "Gestão do stock no armazém", //PT
            "Warehouse stock management" , //EN
    };
    
    /**
     * The Enterprise counterpart of plusF1, filled from EnterpriseF1Var.
     */
    public String entF1 = "";
    String[] EnterpriseF1Var = new String[]{
            "Todas funções do PLUS", //PT
            "All features 'PLUS'" , //EN
    };
    
    public String entF2 = "";
    String[] EnterpriseVar = new String[]{
            "Cadastro de sucursais",//PT
            "Register franchises" , //EN
    };
    
    /**
     * Holds a per-franchise price line built at initialization.
     */
    public String entF3 = "";
    /**
     * Float.toString always includes a decimal point. For example, a frcAmount of 1500f yields
     * "1500.0 Mt por sucursal" in slot 0.
     */
    String[] EnterpriseF3Var = new String[]{
            Float.toString(constants.frcAmount)+" Mt por sucursal",//PT
            Float.toString(constants.frcAmount)+" Mt per franchise" , //EN
    };
    
    public String considerationsVar = "";
    String[] ConsiderationsVar = new String[]{
            "Obrigado pela preferência",//PT
            "Thank you for your preference" , //EN
    };
    
    /**
     * Takes ChangeNum[type].
     */
    public String changeNum = "";
    String[] ChangeNum = new String[]{
            "Trocar numero",//PT
            "Change number" , //EN
    };
    
    /**
     * Both slots hold the same English text, so this message does not change with the language.
     */
    public String emptyString = "";
    String[] EmptyString = new String[]{
            "Empty string",//PT
            "Empty string" , //EN
    };
    
    public String paymentFailed = "";
    String[] PaymentFailed = new String[]{
            "O teu pagamento falhou", //PT
            "Sorry, payment failed" , //EN
    };
    
    public String subSuccess = "";
    String[] SubSuccess = new String[]{
            "Parabéns, a tua subscrição foi um sucesso", //PT
            "Congradulations, you have subscribed successfully" , //EN
    };
    
    /**
     * The waiting period is written inside the text, so a change to the actual delay elsewhere
     * needs a matching change to both slots.
     */
    public String payAfterXmins = "";
    /**
     * The Portuguese slot is built by joining two literals with "+". The English slot uses "\n"
     * for the same break.
     */
    String[] PayAfterXmins = new String[]{
            "Por questões de segurança por favor espere 10 minutos\n"
                    + "se quiseres estender a tua subscrição", //PT
            "For safety reasons please wait 10 minutes\nif you wish to extend your subscription" , //EN
    };
    public String selectA = "";
    String[] SelectA = new String[]{
            "Selecione um", //PT
            "Select a" , //EN
    };
    
    /**
     * Both slots contain "\n". The Portuguese one also ends with two spaces that are part of the
     * value.
     */
    public String mustHaveLogo = "";
    String[] MustHaveLogo = new String[]{
            "Por favor insira o nome da empresa \n"
                    + "ou arraste o logotipo em imagem  ", //PT
            "Please enter your company name \nor drag company image logo" , //EN
    };
    public String insertAddress = "";
    String[] InsertAddress = new String[]{
            "Por favor insira o endereço da empresa", //PT
            "Please enter your company address" , //EN
    };
    
    public String insertCity = "";
    String[] InsertCity = new String[]{
            "Insira o país ou/e cidade em qual a empresa esta", //PT
            "Enter the country and/or city your company is in" , //EN
    };
    public String insertNuit = "";
    String[] InsertNuit = new String[]{
            "Por favor insira o NUIT da empresa", //PT
            "Please enter your company NUIT" , //EN
    };
    public String insertA4Address = "";
    String[] InsertA4Address = new String[]{
        "Insira o endereço da empresa para recibos A4", //PT
        "Enter your company address for A4 receipts" , //EN
    };
    
    /**
     * Asks for the country's VAT. Both slots include a second line with a placeholder support
     * number.
     */
    public String insertVAT = "";
    String[] InsertVAT = new String[]{                  
        "Por favor insira IVA do teu país\n"
                + "ligue +000 00 000 0000 para supporte", //PT
        "Please enter the correct VAT for your country\ncall +000 00 000 0000 for support" , //EN
    };
    
    /**
     * toUpperCase() with no argument follows the default locale. For example, a software value of
     * "abc" becomes "ABC" in both slots.
     */
    public String processedByPc = "";
    /**
     * The English slot places the upper-cased name between "Processed by" and "software", while
     * the Portuguese slot puts it at the end.
     */
    String[] ProcessedByPc = new String[]{                  
            "Processado por computador "+constants.software.toUpperCase(), //PT
            "Processed by "+constants.software.toUpperCase()+" software" , //EN
    };
    
    /**
     * The short form of processedByPc, without the software name. The capitalised field and the
     * lower-case array pair up by case.
     */
    public String ProcessedByPc1 = "";
    String[] processedByPc1 = new String[]{                  
            "Processado por computador", //PT
            "Computer processed" , //EN
    };
    
    public String checkTextfields = "";
    String[] CheckTextfields = new String[]{                  
            "Verifique o campo de dados", //PT
            "Check the text fields" , //EN
    };
    
    public String wishToProceed = "";
    String[] WishToProceed = new String[]{                  
            "Deseja proceder", //PT
            "Wish to proceed" , //EN
    };
    public String insert_desiredSize = "";
    String[] Iinsert_desiredSize = new String[]{                  
            "Insira o tamanho que deseja, Numeros apenas!", //PT
            "Enter the desired size, numbers only!" , //EN
    };
    
    /**
     * Takes Passwords_dontMatch[type].
     */
    public String passwords_dontMatch = "";
    String[] Passwords_dontMatch = new String[]{                  
            "Nova palavra passe e a da confirmação são diferentes", //PT
            "New and confirmation password do not match" , //EN
    };
    
    public String insertPassword = "";
    String[] InsertPassword = new String[]{                  
            "Insira a tua palavra pass", //PT
            "Enter your current password" , //EN
    };
    /**
     * invoice holds the document name. InvoiceNum, FacturaNum and abrv_Invoice are its number and
     * abbreviation variants, each with its own array.
     */
    public String invoice = "";
    String[] Invoice = new String[]{                  
            "Factura", //PT
            "Invoice" , //EN
    };    

    public String Quotation = "";
    String[] quotation = new String[]{                  
            "Cotação", //PT
            "Quotation" , //EN
    };
    
    public String emmitedReceipts = "";
    String[] EmmitedReceipts = new String[]{                  
            "Facturas e recibos", //PT
            "Receipts emmited" , //EN
    };
    
    /**
     * VdNum and InvoiceReceiptNum put the "Nº" sign first in Portuguese and last in English.
     */
    public String VdNum = "";
    String[] vdNum = new String[]{                  
            "Nº VD", //PT
            "Cash sale Nº" , //EN
    };
    
    /**
     * The constructor assigns this field twice from the same array, so it ends with
     * invoiceReceiptNum[type] either way.
     */
    public String InvoiceReceiptNum = "";
    String[] invoiceReceiptNum = new String[]{                  
            "Nº Factura-Recibo", //PT
            "Invoice-Receipt Nº" , //EN
    };
    
    public String InvoiceNum = "";
    String[] invoiceNum = new String[]{                  
            "Nº Factura", //PT
            "Invoice Nº" , //EN
    };
    public String ReceiptNum = "";
    String[] receiptNum = new String[]{                  
            "Nº Recibo", //PT
            "Receipt Nº" , //EN
    };
    public String dateTime = "";
    String[] DateTime = new String[]{                  
            "Data e hora", //PT
            "date & time" , //EN
    };
    
    public String totalBelow = "";
    String[] TotalBelow = new String[]{                  
            "Total abaixo", //PT
            "Total below" , //EN
    };
    
    public String difference = "";
    String[] Difference = new String[]{                  
            "Diferença", //PT
            "Difference" , //EN
    };
    
    /**
     * The field name suggests dates, but both slots hold a customise label.
     */
    public String SelectDates = "";
    String[] SelectDates_ = new String[]{                  
            "Personalizado", //PT
            "Personalize" , //EN
    };
    
    public String document = "";
    String[] Document = new String[]{                  
            "Documento", //PT
            "Document" , //EN
    };
    
    public String between = "";
    String[] Between = new String[]{                  
            "Entre", //PT
            "Between" , //EN
    };
    
    public String receipt_invoice = "";
    String[] Receipt_invoice = new String[]{                  
            "Facturas e Recibos", //PT
            "Receipts and invoices" , //EN
    };
    
    public String totalVat = "";
    String[] TotalVat = new String[]{                  
            "Total IVA", //PT
            "Total VAT" , //EN
    };
    
    public String insertImg = "";
    String[] InsertImg = new String[]{                  
            "Arraste uma imagem com logotipo/nome da empresa", //PT
            "Drag image with company name/logo" , //EN
    };
    
    /**
     * The same text in both slots.
     */
    public String N_id = "";
    String[] NN_id = new String[]{                  
            "Nº ID", //PT
            "Nº ID" , //EN
    };

    public String fillForm = "";
    String[] FillForm = new String[]{                  
            "Por favor preencha o formulário e tente de novo", //PT
            "Please fill in this form and try again" , //EN
    };
    
    /**
     * Declared with an empty value like the other fields. The array beside it carries the name of
     * each language in its own slot.
     */
    public String language = "";
    /**
     * The array shares its name with the class. Where a value is expected inside this class, the
     * bare name Language refers to this array.
     */
    String[] Language = new String[]{                  
            "Portugues", //PT
            "English" , //EN
    };
    
    public String toStore = "";
    String[] ToStore = new String[]{                  
            "Mover para loja", //PT
            "Move to store" , //EN
    };
    
    /**
     * The field is RegInoStore and its array regInStore.
     */
    public String RegInoStore = "";
    String[] regInStore = new String[]{                  
            "Cadastrar na loja", //PT
            "Register in store" , //EN
    };
    
    public String quanToMove = "";
    String[] QuanToMove = new String[]{                  
            "Quantidade a ser movida", //PT
            "Quantity being moved" , //EN
    };
    
    public String changePc = "";
    String[] ChangePc = new String[]{                  
            "Trocando computador", //PT
            "Changing computer" , //EN
    };
    
    public String comment = "";
    String[] Comment = new String[]{                  
            "Commentario", //PT
            "Comment" , //EN
    };
    
    /**
     * A mobile-data hint that follows an identification error.
     */
    public String macError = "";
    String[] MacError = new String[]{                  
            "Erro de identificação, por favor certifique que tens dados moveis", //PT
            "Identification error please check your mobile data" , //EN
    };
    
    public String isMainPC = "";
    String[] IsMainPC = new String[]{                  
            "Trocaste com sucesso o teu computador central", //PT
            "You have successfully change your main computer" , //EN
    };
    
    public String stockMovement = "";
    String[] StockMovement = new String[]{                  
            "Movimento de stock", //PT
            "Stock movement" , //EN
    };
    
    public String MovementReport = "";
    String[] MovementRep = new String[]{                  
            "Relatório de movimentos", //PT
            "Movement report" , //EN
    };
    
    public String store = "";
    String[] Store = new String[]{                  
            "Loja", //PT
            "Store" , //EN
    };
    
    public String oppFailed_tryAgain = "";
    String[] OppFailed_tryAgain = new String[]{                  
            "Ouve alguma falha por favor tente de novo", //PT
            "An error ocured please try again" , //EN
    };
    
    public String movementType = "";
    String[] MovementType = new String[]{                  
            "Tipo de movimento", //PT
            "Type of movement" , //EN
    };
    
    /**
     * Inward, Outward, CorrectionInward and CorrectionOutward are movement-type labels. Entry
     * comes from _Entry and shares the Portuguese slot with Inward.
     */
    public String Inward = "";
    String[] inward = new String[]{                  
            "Entrada", //PT
            "Inward" , //EN
    };
    
    public String Outward = "";
    String[] outward = new String[]{                  
            "Saida", //PT
            "Outward" , //EN
    };
    
    /**
     * The correction pair is filled from Correctioninward and Correctionoutward, whose lower-case
     * second word separates them from the fields.
     */
    public String CorrectionInward = "";
    String[] Correctioninward = new String[]{                  
            "Correção entrada", //PT
            "Inward correction" , //EN
    };
    
    public String CorrectionOutward = "";
    String[] Correctionoutward = new String[]{                  
            "Correção saida", //PT
            "Outward correction" , //EN
    };
    
    public String Entry = "";
    String[] _Entry = new String[]{                  
            "Entrada", //PT
            "Entry" , //EN
    };
    
    public String Destination = "";
    String[] destination = new String[]{
            "Destino", //PT
            "Destination" , //EN
    };
    
    public String userExists = "";
    String[] UseExists = new String[]{
            "Esse nome de usuário ja existe, por-favor use um outro nome", //PT
            "User name taken, please try another name" , //EN
    };
    
    public String invalidNum = "";
    String[] InvalidNum = new String[]{
            "Numero invalido", //PT
            "Invalid number" , //EN
    };
    
    /**
     * Four cashier-limit messages, one per tier, each splicing a limit from constants into both
     * slots.
     */
    public String limitUsers_trial = "";
    /**
     * Integer.toString turns the limit into digits at initialization. For example, a
     * basic_cashiers_limit of 3 gives "Only 3 cashiers can be registered with free trial package".
     */
    String[] Limit3users = new String[]{
             "So podes cadastrar "+Integer.toString(constants.basic_cashiers_limit)+" operadores de caixa com o pacote gratis", //PT
             "Only "+Integer.toString(constants.basic_cashiers_limit)+" cashiers can be registered with free trial package" , //EN
    };
    
    public String limitUsers_basic = "";
    String[] Limit3users_b = new String[]{
             "So podes cadastrar "+Integer.toString(constants.basic_cashiers_limit)+" operadores de caixa com o pacote BASIC", //PT
             "Only "+Integer.toString(constants.basic_cashiers_limit)+" cashiers can be registered with BASIC package" , //EN
    };
         
    public String limitUsers_plus = "";
    String[] Limit3users_p = new String[]{
             "So podes cadastrar "+Integer.toString(constants.plus_cashiers_limit)+" operadores de caixa com o pacote PLUS", //PT
             "Only "+Integer.toString(constants.plus_cashiers_limit)+" cashiers can be registered with PLUS package" , //EN
    };
         
    public String limitUsers_ent = "";
    String[] Limit3users_e = new String[]{
            "So podes cadastrar "+Integer.toString(constants.enterprise_cashiers_limit)+" operadores de caixa com o pacote ENTERPRISE", //PT
            "Only "+Integer.toString(constants.enterprise_cashiers_limit)+" cashiers can be registered with the ENTERPRISE package" , //EN
    };
   
    /**
     * The trial admin message splices constants.plus_admins_limit, and the basic message splices
     * basic_admins_limit. Each message prints whatever its referenced constant holds.
     */
    public String limitAdmins_trial = "";
    String[] LimitAdmnn = new String[]{
            "So podes cadastrar "+Integer.toString(constants.plus_admins_limit)+" administradores com o pacote gratis", //PT
            "Only "+Integer.toString(constants.plus_admins_limit)+" administrators can be registered with free trial package" , //EN
    };
    
    public String limitAdmins_basic = "";
    String[] LimitAdmnn_b = new String[]{
            "So podes cadastrar "+Integer.toString(constants.basic_admins_limit)+" administrador com o pacote BASIC", //PT
            "Only "+Integer.toString(constants.basic_admins_limit)+" administrator can be registered with BASIC package" , //EN
    };
    
    public String limitAdmins_plus = "";
    String[] LimitAdmnn_p = new String[]{
            "So podes cadastrar "+Integer.toString(constants.plus_admins_limit)+" administradores com o pacote PLUS", //PT
            "Only "+Integer.toString(constants.plus_admins_limit)+" administrators can be registered with PLUS package" , //EN
    };
    
    public String limitAdmins_ent = "";
    String[] LimitAdmnn_e = new String[]{
            "So podes cadastrar "+Integer.toString(constants.enterprise_admins_limit)+" administradores com o pacote ENTERPRISE", //PT
            "Only "+Integer.toString(constants.enterprise_admins_limit)+" administrators can be registered with the ENTERPRISE package" , //EN
    };
    
    
    
    /**
     * Each slot joins three literals with "+" and "\n", so the message shows as three lines.
     */
    public String MobileOnlyPkgInfo = "";
    String[] _MobileOnlyPkgInfo = new String[]{
            "Caro cliente, estas subscrito ao pacote 'Mobile'\n"
                    + "e so podes usar o stockPro no seu telémovel android\n"
                    + "gostárias de aderir a um pacote com mais funcionalidades?", //PT
            
            "Dear user, you are currently subcribed to the 'Mobile' package,\n"
                    + "and you can only use stockPro on your android phone\n"
                    + "would you like to upgrade your package?" , //EN
    };
    
    /**
     * unrecognizeMac is the action label, and unrecognizeMacMessage the explanation shown in its
     * place.
     */
    public String unrecognizeMac = "";
    String[] UnrecognizeMac = new String[]{
            "Des-reconhecer computador", //PT
            "Unrecognize computer" , //EN
    };
    
    public String unrecognizeMacMessage = "";
    /**
     * Appends constants.support at initialization. The "\n" splits the text before the support
     * reference.
     */
    String[] UnrecognizeMacMessage = new String[]{
        "Por questões de segurança esta função so pode executa pela equipe tecnica\npor favor contacte a linha de supporte "+constants.support+"", //PT
        "For safety reasons this function can only be perfomed by our tecnical team\n please contact our support line "+constants.support+"" , //EN
    };
    
    public String Subscrbe = "";
    String[] SubscrbeS = new String[]{
            "Subscrever", //PT
            "Subscribe" , //EN
    };
    
    /**
     * The English slot holds a one-letter abbreviation, while the Portuguese slot holds the full
     * word.
     */
    public String mes = "";
    String[] Mes = new String[]{
            "mês", //PT
            "m" , //EN
    };
    
    /**
     * The Portuguese slot joins three literals. The English slot uses "\n" inside one literal, and
     * both end up with three lines.
     */
    public String underSubscribingWarning = "";
    String[] USW = new String[]{
            "Este pacote ira anular o teu pacote presente\n"
                    + "e podes perder algumas funcionalidades\n"
                    + "deseja proceder?", //PT
            "This package will nullify you current package\nand you may lose some features\nso you wish to proceed" , //EN
    };
      
    public String enterNuit = "";
    String[] EntNuit = new String[]{ 
        "Por favor insira o NUIT da empresa", //PT
        "Please enter the company NUIT" , //EN
    };
    
    public String receiptType = "";
    String[] RecType = new String[]{ 
        "Tipo de recibo", //PT
        "Receipt type" , //EN
    };

    /**
     * The two slots name different documents: the Portuguese slot names a quotation, while the
     * English slot names a purchase order.
     */
    public String printPurchaseOrder = "";
    String[] OrdPrt = new String[]{ 
        "Cotação imprimida com sucesso", //PT
        "Purchase order printed successfully" , //EN
    };
    
    public String Client = "";
    String[] Clt = new String[]{ 
        "Cliente", //PT
        "Client" , //EN
    };
   
    public String registerNewClient = "";
    String[] RGN = new String[]{ 
        "Cadastrar cliente", //PT
        "Register client" , //EN
    };
    
    public String Movements = "";
    String[] MVT = new String[]{ 
        "Movimentos", //PT
        "Movements" , //EN
    };
    
    public String itemInvalido = "";
    String[] ItemInv = new String[]{ 
        "Item invalido", //PT
        "Invalid item" , //EN
    };
    
    public String totalRevenue = "";
    String[] Trvnue = new String[]{ 
        "Total rendimento", //PT
        "Total revenue" , //EN
    };
    
    public String CancelSale = "";
    String[] Cansl = new String[]{ 
        "Cancelar venda", //PT
        "Cancel sale" , //EN
    };
    
    public String ReceiptFacturas = "";
    String[] receiptFacturas = new String[]{ 
        "Recibos & Facturas", //PT
        "Receipts & Invoices" , //EN
    };
    
    public String Open = "";
    String[] open = new String[]{ 
        "Abrir", //PT
        "Open" , //EN
    };
    
    public String Appearence = "";
    String[] Appr = new String[]{ 
        "Aparência", //PT
        "Appearence" , //EN
    };
    
    /**
     * Both slots start with the number sign in a different form.
     */
    public String N_ItemsInsert = "";
    String[] n_ItemsInsert = new String[]{ 
        "Nº Itens a inserir", //PT
        "N. Items to insert" , //EN
    };
    
    public String InsertCat = "";
    String[] insertCat = new String[]{ 
        "Insirir categoria", //PT
        "Insert category" , //EN
    };
    
    public String InsertItemDesc = "";
    String[] insertItemDesc = new String[]{ 
        "Por favor insira a descrição do item", //PT
        "Please insert item description" , //EN
    };
    
    public String InsertItemRefBar = "";
    String[] insertItemRefBar = new String[]{ 
        "Por favor insira a referencia ou código de barra do item", //PT
        "Please insert item barcode or reference" , //EN
    };
    
    
    public String DadosInvalidos = "";
    String[] dadosInvalidos = new String[]{ 
        "Dados invalidos", //PT
        "Invalid data" , //EN
    };
    
    public String BulkInsertion = "";
    String[] bulkInsertion = new String[]{ 
        "Cadastro massivo", //PT
        "Bulk insertion" , //EN
    };
    
    public String RemoveRow = "";
    String[] removeRow = new String[]{ 
        "Remover linha", //PT
        "Remove row" , //EN
    };
    
    /**
     * A message for a zero-quantity stock movement. It is only text; this class enforces no
     * quantity rule.
     */
    public String CannotMove0 = "";
    String[] cannotMove0 = new String[]{ 
        "Movimento de stock com quantidade 0 não pode ser feita", //PT
        "Stock movement cannot be made with 0 quantity" , //EN
    };
    
    public String PaymentFromClient = "";
    String[] PFC = new String[]{ 
        "Pagamento do cliente", //PT
        "Payment from client" , //EN
    };
    
    public String PleaseInsertAmount = "";
    String[] PIA = new String[]{ 
        "Por favor insira o montante", //PT
        "Please insert the amount" , //EN
    };
    
    public String ModifySale = "";
    String[] modifySale = new String[]{ 
        "Modificar venda", //PT
        "Modify sale" , //EN
    };
    
    public String Save = "";
    String[] save = new String[]{ 
        "Salvar", //PT
        "Save" , //EN
    };
    
    public String SaveWithEnter = "";
    String[] saveWithEnter = new String[]{ 
        "Salvar com botão enter", //PT
        "Save with 'enter' button" , //EN
    };
    
    /**
     * The trailing colon lets a date value follow directly.
     */
    public String DocEmittedOn = "";
    String[] docEmitOn = new String[]{ 
        "Data de emissão:", //PT
        "Date emitted:" , //EN
    };
    
    public String FacturaNum = "";
    String[] facturaNum = new String[]{ 
        "N. Factura", //PT
        "N. Invoice" , //EN
    };
    
    
    public String AddressForA4 = "";
    String[] addressForA4 = new String[]{ 
        "Endereço para documentos A4", //PT
        "Address for A4 documents" , //EN
    };
    
    public String SaleID = "";
    String[] saleID = new String[]{ 
        "ID. venda", //PT
        "Sale ID" , //EN
    };
    
    public String ResFromDate = "";
    String[] ResFD = new String[]{ 
        "Resultados da data", //PT
        "Results from date" , //EN
    };
    
    /**
     * Paid, Divida and Debts are payment-status labels. Divida is singular and Debts plural.
     */
    public String Paid = "";
    String[] paids = new String[]{ 
        "Pago", //PT
        "Paid" , //EN
    };

    /**
     * The field name is Portuguese, while the English slot is "Debt".
     */
    public String Divida = "";
    String[] divida = new String[]{ 
        "Divida", //PT
        "Debt" , //EN
    };
    
    public String FranchisesDontHaveFreeTrial = "";
    String[] franchisesDontHaveFreeTrial = new String[]{ 
        "Sucursais não prazo de uso grátis", //PT
        "Franchises dont have free trial" , //EN
    };
    
    public String RegisteringFranchise = "";
    String[] registeringFranchise = new String[]{ 
        "Registando uma sucursal/Franquia", //PT
        "Registering a franchise" , //EN
    };
      
    public String CompanyCode = "";
    String[] companyCode = new String[]{ 
        "Código da empresa", //PT
        "Company code" , //EN
    };
    
    public String CodeNotFound = "";
    String[] codigoNaoEncontrado = new String[]{ 
        "Código inexistente", //PT
        "Code not found" , //EN
    };
    
    /**
     * A long multi-step instruction with numbered lines separated by "\n". The file path it names
     * is text only.
     */
    public String NowUCanPayInvoice = "";
    String[] nowUCanPayInvoice = new String[]{ 
        "Agora podes imprimir total de facturas para \no pagamento de IVA nas Finanças\n\nPara pagar IVA com stockPro:\n1. Como admin clicar no botão de relatórios\n2. Clicar no painel de recibos e facturas\n3. Imprimir em impressora A4\n\nO endereço do ficheiro 'Documentos/stockPro/Recibos&Facturas-data.pdf'", //PT
        "Now you can use stocPro for monthly 'VAT payments'\n\nHow to do it, very simple:\n1. As admin enter the reports panel\n2. Click on receipts and invoices tab\n3. Click on the print button (A4)\nThe pdf file is located in 'Documentos/stockPro/Receipts&Invoices-date.pdf'\n\n" , //EN
    };
    
    public String CannotUseForVatPayment = "";
    String[] cannotUseForVatPayment = new String[]{ 
            "Podes usar o stockPro para gestão de stock, vendas e rendimento, \n"
                    + "mais não como software de facturação (Emissão do guia de IVA)", //PT
            "You can use stockPro for stock and sales management, \n"
                    + "but not as an invoice software (VAT)" , //EN
    };
    
    /**
     * The nine-digit rule appears here only as a message; this class does not check it.
     */
    public String NuitHas9Nums = "";
    String[] nuitHas9Nums = new String[]{ 
            "Nuit tem que ter 9 numeros", //PT
            "Nuit must have 9 numbers" , //EN
    };
    
    public String CmpExists = "";
    String[] cmpExists = new String[]{ 
            "Já existe uma empresa com esse nome", //PT
            "A company with that name already exists" , //EN
    };
    
    public String SaveOption = "";
    String[] saveOption = new String[]{ 
            "Salvar opção", //PT
            "Save option" , //EN
    };
    
    public String PleaseRegWarehouse = "";
    String[] pleaseRegWarehouse = new String[]{ 
            "Por favor cadastre um Armazém para poder fazer gestão do stock do armazém", //PT
            "Please register a Warehouse, to manage warehouse stock" , //EN
    };
    
    public String NoteMovement = "";
    String[] noteMovements = new String[]{ 
            "Anotar movimento", //PT
            "Note movement" , //EN
    };

    /**
     * MovementBlocked and ZeroQty hold identical strings from different arrays. Both end with ": "
     * so a reason can be appended.
     */
    public String MovementBlocked = "";
    String[] movementsBlk = new String[]{ 
            "Movimento barado: ", //PT
            "Movement blocked: " , //EN
    };
    
    /**
     * Its strings match MovementBlocked exactly. A caller gets the same prefix from either field.
     */
    public String ZeroQty = "";
    String[] zeroQty = new String[]{ 
            "Movimento barado: ", //PT
            "Movement blocked: " , //EN
    };
    
    public String SaidaSemDistino = "";
    String[] SSD = new String[]{ 
            "Saida de stock sem distino", //PT
            "Stock outward movement without destination" , //EN
    };
    
    public String PartialSuccess = "";
    String[] partialSuccess = new String[]{ 
            "Operação executada com sucesso parcial", //PT
            "Operation done with partial success" , //EN
    };
    
    public String ChooseStore = "";
    String[] chooseStore = new String[]{
            "Escolher loja", //PT
            "Choose store" , //EN
    };
    
    public String FranchisesOf = "";
    String[] franchisesOf = new String[]{
            "Sucursais da", //PT
            "Franchises of" , //EN
    };
     
    public String CloseWindow = "";
    String[] closeWindow = new String[]{
            "Fechar janela", //PT
            "Close window" , //EN
    };
     
    public String DataFromStoreAt = "";
    String[] dataFromStoreAt = new String[]{
            "Dados da loja na", //PT
            "Data from store at" , //EN
    };
    
    
    public String Franchises = "";
    String[] franchises = new String[]{
            "Sucursais", //PT
            "Franchises" , //EN
    };
    
    public String DiscountsPrl = "";
    String[] discountsPrl = new String[]{
            "Descontos", //PT
            "Discounts" , //EN
    };
    
    public String Debts = "";
    String[] depts = new String[]{
            "Dividas", //PT
            "Debts" , //EN
    };
    
    public String NetProfit = "";
    String[] netProfit = new String[]{
            "Lucro liquido", //PT
            "Net profit" , //EN
    };
    
    public String Admins_txt = "";
    String[] admins_txt = new String[]{
            "Administradores", //PT
            "Administrators" , //EN
    };
    
    public String UserDetail = "";
    String[] userDetail = new String[]{
            "Detalhes do usuário", //PT
            "User details" , //EN
    };
    
    /**
     * The array name is uperAdminaveUnlimitedAccess, and the constructor pairs it with the field
     * by that exact spelling.
     */
    public String SuperAdminHaveUnlimitedAccess = "";
    String[] uperAdminaveUnlimitedAccess = new String[]{
            "Super admins tem acesso ilimitado", //PT
            "Super admins have unlimited access" , //EN
    };
    
    
    /**
     * The declaration line ends with a trailing space, which has no effect. Each slot joins two
     * literals into one two-line message.
     */
    public String AdminHaveLimitedAcess = ""; 
    String[] adminHaveLimitedAcess = new String[]{
            "Administradores communs ten accesso limitado\n"
                    + "a loja para qual foi cadastrado", //PT
            "Non super administrators have access limited\n"
                    + "to the store in which they were assigned" , //EN
    };
    
    public String AsignedToStore = "";
    String[] asignedToStore = new String[]{
            "Assinado a loja", //PT
            "Assigned to store" , //EN
    };
    
    public String PleaseAsignStore = "";
    String[] pleaseAsignStore = new String[]{
            "Por favor selecione uma loja para o usuário", //PT
            "Please asign store to user" , //EN
    };
    
    /**
     * UnitPice duplicates the unitPrice texts except for case, and comes from untprc.
     */
    public String UnitPice = "";
    String[] untprc = new String[]{
            "Preço unitário", //PT
            "Unit price" , //EN
    };
    
    public String ForMoreDetailedReport = "";
    String[] forMoreDetailedReport = new String[]{
            "Para relatórios mais detalhados va para o painel de relatórios", //PT
            "For more detailed reports, go to reports panel" , //EN
    };
     
    public String SalesReportOnDate = "";
    String[] salesReportOnDate = new String[]{
            "Relatório de vendas do dia", //PT
            "Sales reports of date" , //EN
    };
     
    /**
     * SalesReport, SalesReportOnDate and SalesReportOnInterval are heading variants. The last two
     * are completed by a date or range.
     */
    public String SalesReport = "";
    String[] salesReport_ = new String[]{
            "Relatório de vendas", //PT
            "Sales report" , //EN
    };
    
    public String SalesReportOnInterval = "";
    String[] salesReportOnInterval = new String[]{
            "Relatório de vendas no intervalo de", //PT
            "Sales reports on interval" , //EN
    };
     
    public String Sold = "";
    String[] sold = new String[]{
            "Vendida", //PT
            "Sold" , //EN
    };
     
    public String QtyInStock = "";
    String[] qinStock = new String[]{
            "QTD em stock", //PT
            "QTY in stock" , //EN
    };
    
    public String DailyReport = "";
    String[] dailyReport = new String[]{
            "Relatório diario", //PT
            "Daily report" , //EN
    };
    
    public String OnlyEnterpriseCanFrc = "";
    String[] onlyEnterpriseCanFrc = new String[]{
            "Somente o pacote 'Enterprise' pode registar sucurcais", //PT
            "Only 'Enterprise' package can register franchises" , //EN
    };
    
    public String OnlySuperAdminCanSub = "";
    String[] onlySuperAdminCanSub = new String[]{
            "Para seguranca do usuário, somente o super admin pode fazer subscrições", //PT
            "For user safey, Only super admins can make subscriptions" , //EN
    };
    

    public String OnlyHQCanSub = "";
    String[] onlyHQCanSub = new String[]{
            "Por questões de segurança, somente a loja central pode fazer subscrições", //PT
            "For safey reasons, Only head quaters can make subscriptions" , //EN
    };
    
    /**
     * Register_ and Registar_ share the English slot but use two Portuguese verbs.
     */
    public String Register_ = "";
    String[] register_ = new String[]{
            "Cadastrar", //PT
            "Register" , //EN
    };
    
    /**
     * Filled from registar_. In Portuguese it differs from Register_ by one letter.
     */
    public String Registar_ = "";
    String[] registar_ = new String[]{
            "Registar", //PT
            "Register" , //EN
    };
    
    public String Text = "";
    String[] text = new String[]{
            "Texto", //PT
            "Text" , //EN
    };
    
    public String Designation = "";
    String[] designation = new String[]{
            "Designação", //PT
            "Designation" , //EN
    };

    public String Reason4noIvaPayments = "";
    String[] reasons4noIvaPayments = new String[]{
            "Razão para o não pagamento do IVA", //PT
            "Reason fo not paying VAT" , //EN
    };
    
  
    public String MoreOnVat = "";
    String[] moreOnVat = new String[]{
            "Dados sobre IVA", //PT
            "VAT data" , //EN
    };
    
    public String WouldULike2Print = "";
    String[] wouldULike2Print = new String[]{
            "Gostaria de imprimir", //PT
            "Would you like to print" , //EN
    };
    
    public String DocNotFound = "";
    String[] docNotFound = new String[]{
            "Documento não foi encontrado", //PT
            "Document not found" , //EN
    };
    
    /**
     * VD is the full label. abrv_VD is the abbreviation, which is the same in Portuguese and
     * different in English.
     */
    public String VD = "";
    String[] vd = new String[]{
            "VD-Venda a dinheiro", //PT
            "Cash sale" , //EN
    };
    
    /**
     * The abbreviations abrv_VD, abrv_Quota, abrv_InvoiceReceipt, abrv_Invoice and abrv_Receipt
     * change with the language. Document codes built from them therefore differ between a
     * Portuguese and an English instance.
     */
    public String abrv_VD = "";
    String[] Abrv_VD = new String[]{
            "VD", //PT
            "CS" , //EN
    };
    
    public String abrv_Quota = "";
    String[] Abrv_Quota = new String[]{
            "CT", //PT
            "QT" , //EN
    };
    
    public String abrv_InvoiceReceipt = "";
    String[] Abrv_InvoiceReceipt = new String[]{
            "FR", //PT
            "IR" , //EN
    };
    
    public String abrv_Invoice = "";
    String[] Abrv_invoice = new String[]{
            "F", //PT
            "I" , //EN
    };
    
    /**
     * Both slots hold the same letter, so only this abbreviation stays fixed across languages.
     */
    public String abrv_Receipt = "";
    String[] Abrv_receitp = new String[]{
            "R", //PT
            "R" , //EN
    };
    
    /**
     * TableVD, TableInvoiceReceipt, TableInvoice and TableReceipt are table headings ending with a
     * colon.
     */
    public String TableVD = "";
    String[] tableVd = new String[]{
            "Tabela de VDs, Venda a dinheiro:", //PT
            "Cash sale table:" , //EN
    };
    
    public String TableInvoiceReceipt = "";
    String[] tableIncRec = new String[]{
            "Tabela de Factura-Recibo:", //PT
            "Invoice-receipts table:" , //EN
    };
    
    public String TableInvoice = "";
    String[] tableInc = new String[]{
            "Tabela de Facturas:", //PT
            "Invoice table:" , //EN
    };

    public String TableReceipt = "";
    String[] tableRec = new String[]{
            "Tabela de Recibos:", //PT
            "Receipts table:" , //EN
    };
    
    /**
     * A lead-in that callers complete with a document name.
     */
    public String PrintDocAs = "";
    String[] printDocAs = new String[]{
            "Imprimir documento como", //PT
            "Print document as" , //EN
    };
    
    public String Reasons4NoIvaField = "";
    String[] reasons4NoIvaField = new String[]{
            "Incluir campo de razão para o não pagamento do IVA",   //PT
            "Include reasons for not paying VAT field:" , //EN
    };
    
    public String Reasons4NoVatPayment = "";
    String[] reasons4NoIvaPay = new String[]{
            "Razão para o não pagamento do IVA",   //PT
            "Reason for not paying VAT" , //EN
    };
    
    public String WriteHere = "";
    String[] wrtHre = new String[]{
            "Escreva aqui",   //PT
            "Write here" , //EN
    };

    public String Justification = "";
    String[] justification = new String[]{
            "Justificativa",   //PT
            "Justification" , //EN
    };
    
    public String Returning = "";
    String[] returning = new String[]{
            "Devulução",   //PT
            "Returning" , //EN
    };

    /**
     * Starts lower-case, so a value can be placed before it, as in a code followed by this text.
     */
    public String notUnique = "";
    String[] NotUnique = new String[]{
            "não é único, já foi usado",   //PT
            "not unique, already in use" , //EN
    };
    
    public String NoStocUpadteMsg = "";
    String[] noStocUpadteMsg = new String[]{
        "Quantidade de stock so pode ser atualizada via movimentos 'entrada/saida' de stock,\ndeseja fazer movimento de stock agora",   //PT
        "Stock quantities can only be updated via stock movements 'inward/outward' movement,\nwould you like to move stock now" , //EN
    };
    
    public String SemApuramento = "";
    String[] semApuramento = new String[]{
            "Sem apuramento",   //PT
            "No apurement" , //EN
    };

    /**
     * ImpostoLiquido, ImpostoDedutivel and ImpostoApurado are tax-summary labels. LiquidVat,
     * DeductableVat and RefinedVat are a parallel group.
     */
    public String ImpostoLiquido = "";
    String[] impstLq = new String[]{
            "Imposto liquidado",   //PT
            "Liquid tax" , //EN
    };

    public String ImpostoDedutivel = "";
    String[] impstDec = new String[]{
            "Imposto dedutível",   //PT
            "Deductible tax" , //EN
    };  
    
    public String ImpostoApurado = "";
    String[] impstAp = new String[]{
            "Imposto apurado",   //PT
            "Refined tax" , //EN
    };
    
    public String ReferingPeriod = "";
    String[] RfP = new String[]{
            "PERÍODO A QUE RESPEITA",   //PT
            "PERIOD REFERED TO" , //EN
    };

    public String CostOfGoodsSold = "";
    String[] COGF = new String[]{
            "Custo de venda",   //PT
            "Cost of goods sold" , //EN
    };
    
    /**
     * RefinementSummary, ReferingPeriod, TaxToGive and TaxToGet are in capitals in both slots,
     * unlike most labels.
     */
    public String RefinementSummary = "";
    String[] RefSum = new String[]{
            "RESUMO PROCESSO DE APURAMENTO",   //PT
            "REFINEMENT PROCESS SUMMARY" , //EN
    };

    /**
     * TaxToGive comes from TTG_, and TaxToGet from TTG. Only the underscore separates the array
     * names.
     */
    public String TaxToGive = "";
    String[] TTG_ = new String[]{
            "IMPOSTO A ENTREGAR AO ESTADO",   //PT
            "TAX AMOUNT TO GIVE" , //EN
    };
    
    /**
     * The counterpart of TaxToGive, filled from TTG.
     */
    public String TaxToGet = "";
    String[] TTG = new String[]{
            "IMPOSTO A RECUPERAR",   //PT
            "TAX AMOUNT TO GET" , //EN
    };
    
    public String Justifications4noVat = "";
    String[] J4nV = new String[]{
            "Justificativas de não pagamento",   //PT
            "Justifications for not paying VAT" , //EN
    };
    
    public String LiquidVat = "";
    String[] LiqdVat = new String[]{
            "IVA liquidado",   //PT
            "Liquidated VAT" , //EN
    };
   
    public String DeductableVat = "";
    String[] deductableVat = new String[]{
            "IVA dedutivel",   //PT
            "Deductible VAT" , //EN
    };
    
    public String RefinedVat = "";
    String[] refinedVat = new String[]{
            "IVA apurado",   //PT
            "Refined VAT" , //EN
    };
    
    public String Apured = "";
    String[] apured = new String[]{
            "Apurado",   //PT
            "Refined" , //EN
    };
    
    public String ApuremntProcess_extra = "";
    String[] AprmntPrcsEx = new String[]{
            "PROCESSO DE APURAMENTO\n(CÁLCULO DO IMPOSTO A ENTREGAR OU A RECUPERAR ADICIONALMENTE)",   //PT
            "APUREMENT PROCESS\n(TAX CALCULATION OF AMOUNT TO GIVE OR GET)" , //EN
    };
    
    public String IsentoAoIVA = "";
    String[] IsntA_IVA = new String[]{
            "Isento ao IVA",   //PT
            "Imune to VAT" , //EN
    };
    
    public String CannotDelDefaultReasons = "";
    String[] CDDR = new String[]{
            "Não pode-se remover justificativas de defeito",   //PT
            "Cannot delete default reasons" , //EN
    };
    
    /**
     * Takes supplier[type].
     */
    public String Supplier = "";
    String[] supplier = new String[]{
            "Fornecedor",   //PT
            "Supplier" , //EN
    }; 
    
    public String Country = "";
    String[] country = new String[]{
            "País",   //PT
            "Country" , //EN
    }; 
    
    public String AlteredReceipts = "";
    String[] alteredReceipts = new String[]{
            "Recibos alterados",   //PT
            "Altered receipts" , //EN
    };
     
    public String asIdUs = "";
    String[] AIU = new String[]{
            "Usar como id",   //PT
            "Use as id" , //EN
    };
    
    /**
     * All comes from all, and the connector and comes from And. Case keeps each field apart from
     * its array.
     */
    public String All = "";
    String[] all = new String[]{
            "Todos",   //PT
            "All" , //EN
    }; 
    
    /**
     * A connector for joining two values into one phrase.
     */
    public String and = "";
    String[] And = new String[]{
            "e",   //PT
            "and" , //EN
    }; 
    
    public String alreadyExists = "";
    String[] AlreadyExists = new String[]{
            "já existe",   //PT
            "already exists" , //EN
    }; 
    
    public String canCstock = "";
    String[] CanCstock = new String[]{
            "Podem ver quantidade stock",   //PT
            "Can view stock quantity" , //EN
    }; 
    
    /**
     * The two empty strings are a placeholder. The constructor replaces the array with the
     * five-element row of closeSale, so CloseSale.length becomes 5.
     */
    public String CloseSale[]= new String[]{
            "",""
    };
    /**
     * Row 0 is Portuguese and row 1 English, and within a row the positions are cash sale,
     * quotation, invoice-receipt sale, invoice sale and purchase order. Both rows must keep that
     * order, because callers pick an action by index.
     */
    String[][] closeSale= new String[][]{
        {
        "Concluir VD, venda a dinheiro",
        "Imprimir cotação",
        "Concluir venda, Factura-recibo",                   
        "Concluir venda, Factura",
        "Concluir pedido"
        },
        {
        "Close sale",
        "Print quotation",
        "Close Invoice-receipt sale",
        "Close Invoice sale",
        "Conclude Purchase Order"
        },

    };
            
    
    public String canMakeMovement = ""; 
    String[] CanMakeMovement = new String[]{
            "Podem fazer movimentos de stock",   //PT
            "Can make stock movements" , //EN
    };
    
    public String CanAlterCartList = ""; 
    String[] CanAlterCartList_ = new String[]{
            "Alterar lista itens antes da venda",   //PT
            "Alter pre sale cart list" , //EN
    };
    
    public String cannotNotMakeSale = ""; 
    String[] CannotNotMakeSale = new String[]{
            "Venda não pode ser feita:",   //PT
            "Sale cannot be made:" , //EN
    };
    
    public String Columns = ""; 
    String[] COL = new String[]{
            "Colunas",   //PT
            "Columns" , //EN
    };
    
    /**
     * The "\n" puts the example programs on their own line.
     */
    public String DocOpened = ""; 
    String[] docOpened = new String[]{
            "Recibo aberto em outro programa, por favor feche o programa\ne.g. Teu browser, Acrobat PDF",   //PT
            "Receipt opened in another program, please close the progrma\ne.g. Your browser, Acrobat PDF" , //EN
    };
    
    public String DeptsOnly4RegClients = ""; 
    String[] DE4C = new String[]{
            "Somente clientes cadastrados podem ter dividas",   //PT
            "Only register clients can make depts" , //EN
    };
    
    public String ForVatPayment = ""; 
    String[] forVatPayment = new String[]{
            "Para o pagamento de IVA",   //PT
            "For VAT payment" , //EN
    };
    
    public String FontSizeTxt = ""; 
    String[] fontSizeTxt = new String[]{
            "Tamanho do font",   //PT
            "Font size" , //EN
    };

    /**
     * States the 21 threshold in text only. fontSize is not compared with it here.
     */
    public String FontLimit = ""; 
    String[] fontLimit = new String[]{
            "Um tamanho de font assima de 21 podera afetar layout",   //PT
            "A font size above 21 may affect the layout" , //EN
    };

    /**
     * has, inCart and inStock are sentence fragments meant to sit around an item name and a
     * quantity.
     */
    public String has = "";
    String[] Has = new String[]{
            "tem",   //PT
            "has" , //EN
    };
    
    public String inCart = "";
    String[] InCart = new String[]{
            "no cart",   //PT
            "in cart" , //EN
    };
    
    public String inStock = "";
    String[] InStok = new String[]{
            "no stock",   //PT
            "in stock" , //EN
    };
    
    public String includeFinInvoices = "";
    String[] IFI = new String[]{
            "Incluir facturção",   //PT
            "Include invoicing" , //EN
    };

    /**
     * InsertAmount asks for cash handed over by the client, while PleaseInsertAmount and
     * InsertAmountToPay are other amount prompts with their own arrays.
     */
    public String InsertAmount = "";
    String[] insertAmount = new String[]{
            "Por favor insira o valor entregue pelo cliente",   //PT
            "Please insert cash from cliente" , //EN
    };
    
    public String InvalidEmail = "";
    String[] alidEmail = new String[]{
            "Email invalido, não teremos acesso a te para \nupdates e outros tipos de informação",   //PT
            "Invalid email address, we cannot access you for \nupdates and other important information" , //EN
    };
    public String InsufficientStock = "";
    String[] insuffcStock = new String[]{
            "Quantidade stock insuficiente",   //PT
            "Insufficient stock quantity" , //EN
    };
    
    public String RemainingUnits = "";
    String[] remainingUnt = new String[]{
            "Unidades restantes",   //PT
            "Remaining units" , //EN
    };
    
    public String nColsOnReceipt = "";
    String[] NCR = new String[]{
            "N. Colunas no recibo",   //PT
            "N. Columns on receipt" , //EN
    };
    
    public String NewPass = "";
    String[] newPass = new String[]{
            "Novo password",   //PT
            "New password" , //EN
    };
    
    public String MakePayment = "";
    String[] makePayment = new String[]{
            "Efectuar pagamento",   //PT
            "Make payment" , //EN
    };
    
    /**
     * Of comes from _Of. The capitalised connector is for headings, while the later lower-case
     * from is for mid-phrase use.
     */
    public String Of = "";
    String[] _Of = new String[]{
            "De",   //PT
            "Of" , //EN
    };
    
    public String PrintReceipt = "";
    String[] printReceipt = new String[]{
            "Imprimir recibo",   //PT
            "Print receipt" , //EN
    };
    
    public String Print = "";
    String[] _Print = new String[]{
            "Impressão",   //PT
            "Print" , //EN
    };
    
    public String Preferences = "";
    String[] preferences = new String[]{
            "Preferências",   //PT
            "Preferences" , //EN
    };
    
    public String quickStartVid = "";
    String[] QuickStartVid = new String[]{
            "Aprenda a usar o stockPro em apenas 3 minutos com este video",   //PT
            "Learn to use stockPro in just 3 minutes with this video tutorial" , //EN
    };
    
    public String Quota = "";
    String[] quota = new String[]{
            "Cotação",   //PT
            "Quotation" , //EN
    };
    
    /**
     * Both slots contain "\n" and explain the scanner behaviour under the reference-as-id option
     * named by asIdUs.
     */
    public String withRefNoScanner = "";
    String[] WithRefNoScanner = new String[]{
            "Com referencia como id o scanner de codigo de barra\nnão vai scannar automaticamente",   //PT
            "With reference as id the barcode scanner\nwill not scan item automatically" , //EN
    };
    
    public String RemoveItem = "";
    String[] removeItem = new String[]{
            "Remover item",   //PT
            "Remove item" , //EN
    };
    
    public String reduceCartQty = "";
    String[] ReduceCartQty = new String[]{
            "Reduza a quantidade no stock",   //PT
            "Reduce quantity in cart" , //EN
    };
    
    public String reference = "";
    String[] REF = new String[]{
            "Referencia",   //PT
            "Reference" , //EN
    };
    
    public String Remaining = "";
    String[] remaining = new String[]{
            "Em falta",   //PT
            "Remaining" , //EN
    };
    
    public String stockOut = "";
    String[] outOfStock = new String[]{
            "Items fora do stock",   //PT
            "Items out of stock" , //EN
    };
    
    public String SelectLine = "";
    String[] selectLine = new String[]{
            "Selecione uma linha na tabela",   //PT
            "Select a line from the table" , //EN
    };
    
    public String seeReceitQuestion = "";
    String[] SRQ = new String[]{
            "Gostaria de ver o recibo?",   //PT
            "Would you like to preview receipt" , //EN
    };
    
    public String seeDocumentQuestion = "";
    String[] SDQ = new String[]{
            "Gostaria de ver o documento?",   //PT
            "Would you like to preview document" , //EN
    };
    
    public String Summary = "";
    String[] summary = new String[]{
            "Resumo",   //PT
            "Summary" , //EN
    };
    
    /**
     * Describes the available-quantity rule in words: stock quantity minus cart quantity. For
     * example, 10 in stock and 3 in the cart leave 7.
     */
    public String StockToCartRule = "";
    String[] stockToCartRule = new String[]{
            "Regra, quantidade em stock menos quantidade no cart",   //PT
            "Rule, quantity in stock minus quantity in cart " , //EN
    };
    
    public String Operator = "";
    String[] operator = new String[]{
            "Operador",   //PT
            "Operator" , //EN
    };
    
    public String Log = "";
    String[] log = new String[]{
            "Extratos",   //PT
            "Logs" , //EN
    };
    
    public String ProceedWithOpp = "";
    String[] proceedWithIOpp = new String[]{
            "Deseja proceder com operação",   //PT
            "Do you wish to proceed" , //EN
    };
    
    /**
     * The lower-case connector. PerPiece and PerBox are capitalised labels.
     */
    public String per = "";
    String[] per_ = new String[]{
            "por",   //PT
            "per" , //EN
    };
    
    public String YourStockValue = "";
    String[] YSV = new String[]{
            "O valor do teu stock",   //PT
            "The value of your stock" , //EN
    };
    
    public String ViewDataIn = "";
    String[] viewData = new String[]{
            "Ver dados em formato",   //PT
            "View data via" , //EN
    };
    
    public String ViewReceipt = "";
    String[] viewReceipt = new String[]{
            "Ver recibo",   //PT
            "View receipt" , //EN
    };
    
    public String ReceiptNotFound = "";
    String[] receiptNotFound = new String[]{
            "Recibo não foi encontrado",   //PT
            "Receipt not found" , //EN
    };
    
    public String Receipt = "";
    String[] reciepts = new String[]{
            "Recibo",   //PT
            "Receipt" , //EN
    };
    
    public String SubscribingForStores = "";
    String[] subscribingFor = new String[]{
            "Subscrevendo para loja",   //PT
            "Subscribing for store" , //EN
    };
    
    public String Package = "";
    String[] packagesd = new String[]{
            "Pacote",   //PT
            "Package" , //EN
    };
    
    public String PackageCode = "";
    String[] packagesdCD = new String[]{
            "Código do pacote",   //PT
            "Package code" , //EN
    };
    
    public String HowToGetKey = "";
    String[] howToGetKey = new String[]{
            "Como obter a chave?",   //PT
            "How to get key" , //EN
    };
    
    public String IncorrectKey = "";
    String[] iKey = new String[]{
            "Chave incorreta, por favor tente de novo",   //PT
            "Incorrect key, please try again" , //EN
    };
    /**
     * CreditNote and DebitNote are full names. abrev_CreditNote and abrev_DebitNote hold
     * two-letter codes that differ between languages.
     */
    public String CreditNote = "";
    String[] creditNote = new String[]{
            "Nota de credito",   //PT
            "Credit note" , //EN
    };
    
    public String DebitNote = "";
    String[] debitNote = new String[]{
            "Nota de debito",   //PT
            "Debit note" , //EN
    };
    
    /**
     * The code letters swap order between slots, so a credit-note code built from this depends on
     * the chosen language.
     */
    public String abrev_CreditNote = "";
    String[] abrev_creditNote = new String[]{
            "NC",   //PT
            "CN" , //EN
    };
    
    public String abrev_DebitNote = "";
    String[] abrev_debitNote = new String[]{ 
            "ND",   //PT 
            "DN" , //EN
    };
    
    /**
     * Starts lower-case because callers put a document name before it. The "\n" lines list
     * alternatives and end with a question.
     */
    public String MustHaveClientData = "";
    String[] mustHaveClientData = new String[]{
            "tem que ter dados do cliente, ex. nome e nuit\n"
                    + "Mas podes:\n"
                    + "- Usar uma VD\n"
                    + "- Cadastrar o cliente\n"
                    + "\nCadastrar cliente agora?", //PT
            
            "must have client data, e.g. name and ID\n"
                    + "But you can\n"
                    + "- Use a cash sale\n"
                    + "- Register client\n"
                    + "\nRegister client now?" , //EN
    };
    
    public String ButChangName = "";
    String[] butChangName = new String[]{
            "Mas podes trocar o nome do documento, e ele devera imprimir",   //PT
            "But you can change document name, and it should print" , //EN
    };

    public String ValidSubTxt1 = "";
    String[] validSubTxt1 = new String[]{
            "A tua subscrição não expira ate",   //PT
            "Your subscription does not expire" , //EN
    };
    
    /**
     * ValidSubTxt1 to ValidSubTxt4 are consecutive pieces of one message. ValidSubTxt2 is meant to
     * be followed by the expiry date.
     */
    public String ValidSubTxt2 = "";
    String[] validSubTxt2 = new String[]{
            "a data ",   //PT
            "till the" , //EN
    };
    
    public String ValidSubTxt3 = "";
    String[] validSubTxt3 = new String[]{
            "No entanto, se quiseres",   //PT
            "However, you may" , //EN
    };
    
    public String ValidSubTxt4 = "";
    String[] validSubTxt4 = new String[]{
            "podes a extender",   //PT
            "extend it, if you so desire" , //EN
    };

    public String Extend = "";
    String[] extend = new String[]{
            "Estender",   //PT
            "Extend" , //EN
    }; 
    
    public String TotalPaid = "";
    String[] totalPaid = new String[]{
            "Total pago",   //PT
            "Total paid" , //EN
    }; 
    
    /**
     * Each slot joins three literals. The "\n\n" after the greeting leaves a blank line.
     */
    public String PleaseRegisterSupplier = "";
    String[] pleaseRegisterSupplier = new String[]{
            "Bem vindo oa stockPro\n\n"
                    + "É necessário registar pelo menos um fornecdor para o cadastro de stock\n"
                    + "Gostaria de registar um agora?", //PT
            
            "Welcome to stockPro\n\n"
                    + "Please insert at least one supplier so you can register stock without erros\n"
                    + "Would you like to do that now?" , //EN
        
    };
    
    
    public String ForStockEntryOnly = "";
    String[] forStockEntryOnly = new String[]{
            "Função restrita somente para entrada de stock",   //PT
            "Function only available for stock entry (Inward stock movement)" , //EN
    };
    
    public String AmountPaid = "";
    String[] amountPaid = new String[]{
            "Valor pago",   //PT
            "Amount paid" , //EN
    };
    
    public String Amount = "";
    String[] amount = new String[]{
            "Montante",   //PT
            "Amount" , //EN
    };
    
    public String AmountInDebt = "";
    String[] amountInDebt  = new String[]{
            "Saldo em divida",   //PT
            "Amount in dept" , //EN
    };
    
    public String InDebt = "";
    String[] inDebt  = new String[]{
            "Em divida",   //PT
            "In debt" , //EN
    };
    
    public String PaymentTo = "";
    String[] paymentTo  = new String[]{
            "Pagamento á",   //PT
            "Payment to" , //EN
    };
    
    /**
     * A number prefix that callers complete with the movement number.
     */
    public String InwardStockMvtNum = "";
    String[] inwardStockMvtNum  = new String[]{
            "Movimento de entrada de stock N.",   //PT
            "Inward stock movenet N." , //EN
    };
    
    public String DoneBy = "";
    String[] doneBy  = new String[]{
            "Feito por",   //PT
            "Done by" , //EN
    };
    
    public String Payment = "";
    String[] payment  = new String[]{
            "Pagamento",   //PT
            "Payment" , //EN
    };
    
    
    public String InsertAmountToPay = "";
    String[] insertAmountToPay  = new String[]{
            "Insira o valor a pagar",   //PT
            "Insert amount to pay" , //EN
    };
    
    public String ViewLog = "";
    String[] verExtrato  = new String[]{
            "Ver extrato",   //PT
            "View log" , //EN
    };
    
    public String CancelWithoutStockReput = "";
    String[] cancelWithoutStockReput  = new String[]{
            "Cancelar sem repor stock",   //PT
            "Cancel without stock reput" , //EN
    };
    
    public String CancelSaleWithoutStockReput = "";
    String[] cancelSaleWithoutStockReput  = new String[]{
            "Cancelar venda sem repor stock",   //PT
            "Cancel sale without stock reput" , //EN
    };
    
    
    /**
     * RegisterSupplier, NoSupplierPopup and PleaseRegisterSupplier hold three different wordings
     * of the missing-supplier prompt, each in its own array.
     */
    public String RegisterSupplier = "";
    String[] registerSupplier  = new String[]{
            "Bem vindo ao StockPro, detectou-se que não tens nenhum fornecedor registado,\n"
                    + "Por favor registe pelo menos um. Gostaria de registar agora?",   //PT
            
            "Welcome to StockPro, we have detected that you have no suppliers registered,\n"
                    + "Please register at least one. Would you like to do that now?" , //EN
    };
    
    public String Altered = "";
    String[] altered  = new String[]{
            "Alterados",   //PT
            "Altered" , //EN
    };
    
    public String Canceled = "";
    String[] canceled = new String[]{
            "Cancelados",   //PT
            "Canceled" , //EN
    };
    
    /**
     * Nearly the same wording as RegisterSupplier, without the trailing question mark.
     */
    public String NoSupplierPopup = "";
    String[] noSupplierPopup = new String[]{
            "Bem vindo ao StockPro, detectou-se que não tens nenhum fornecedor registado,\n"
                    + "Por favor registe pelo menos um. Gostaria de registar agora",   //PT
            
            "Welcome to StockPro, we have detected that you have no supplier registered,\n"
                    + "Please register atleast one, Would you like to register now" , //EN
    };
    
    public String IncludeDebtsInRevenue = "";
    String[] includeDebtsInRevenue = new String[]{
            "Incluir valor de dividas ao rendimento",   //PT
            "Include debt amount to revenue" , //EN
    };
    
    /**
     * Each slot joins three literals into a three-line explanation of the debt-inclusion checkbox
     * named by IncludeDebtsInRevenue.
     */
    public String IncludeDebtAmountInfo = "";
    String[] includeDebtAmountInfo = new String[]{
        "Ou clicar neste check box estas a assumir que as dividas\n"
                + "dos clientes foram pagas, e assim pagas um valor do IVA\n"
                + "elevado ao actual valor",   //PT
        
        "By clicking on this check box you are assuming\n"
                + "that all client debts have been paid,\n"
                + "and so you pay a higher value VAT" , //EN
    };
    
    public String Invoicing = "";
    String[] invoicing = new String[]{
            "Facturação",   //PT
            "Invoicing" , //EN
    };
    
    public String For = "";
    String[] fori = new String[]{
            "Para",   //PT
            "For" , //EN
    };
    
    public String EmittedOn = "";
    String[] emittedOn = new String[]{
            "Emitido em",   //PT
            "Emitted on" , //EN
    };
    
    /**
     * isBelowMinimumQty and isOutOfStock start lower-case, so an item name can be placed in front.
     */
    public String isBelowMinimumQty = "";
    String[] _IsBelowMiniumQty = new String[]{
            "esta abaixo da quantidade minima",   //PT
            "is below minimum stock quantity" , //EN
    };
    
    public String isOutOfStock = "";
    String[] _IsOutOfStock = new String[]{
            "esta com stock esgotado",   //PT
            "is out of stock" , //EN
    };
    
    public String ShowLowStockItem = "";
    String[] showLowStockItem = new String[]{
            "Mostrar produtos abaixo de quantidade minima",   //PT
            "Show items below minimum stock" , //EN
    };
    
    public String CloseShift = "";
    String[] closeShift = new String[]{
            "Fechar turno",   //PT
            "Close shift" , //EN
    };
    
    public String CloseShiftReport = "";
    String[] closeShiftport = new String[]{
            "Relatório de fecho turno",   //PT
            "Close shift report" , //EN
    };
    
    public String PrintShiftClose = "";
    String[] printShiftClose = new String[]{
            "Gostaria de imprimir relatório de fecho de caixa",   //PT
            "Would you like to print a shif close report" , //EN
    };
    
    public String Start = "";
    String[] start = new String[]{
            "Inicio",   //PT
            "Start" , //EN
    };
    
    public String End = "";
    String[] end = new String[]{
            "Fim",   //PT
            "End" , //EN
    };
    
    public String PrintCloseShiftReport = "";
    String[] printCloseShiftReport = new String[]{
            "Gostaria de imprimir relótorio de fecho de caixa",   //PT
            "Would you like to print shift close report" , //EN
    };
    
    /**
     * The Portuguese connector is a single accented letter, which callers place between two values
     * such as dates.
     */
    public String To = "";
    String[] to = new String[]{
            "á",   //PT
            "to" , //EN
    };
    
    public String NumItemsSold = "";
    String[] numItemsSold = new String[]{
            "N. itens vendidos",   //PT
            "N. items sold" , //EN
    };
    
    public String NumShifts = "";
    String[] numShifts = new String[]{
            "N. de turnos",   //PT
            "N. of shifts" , //EN
    };
    
    public String IncludeAdminSales = "";
    String[] includeadminSales = new String[]{
            "Incluir vendas do admin",   //PT
            "Include admin sales" , //EN
    };
    
    public String InsertCategory = "";
    String[] insertCategory = new String[]{
            "Insira categoria",   //PT
            "Insert category" , //EN
    };
    
    public String PleaseSelectItem = "";
    String[] pleaseSelectItem = new String[]{
            "Por favor selecione um iten",   //PT
            "Please select an item" , //EN
    };
    
    /**
     * ImpReturnStock_moreThanSold and ImpStockReturn_moreThanSold hold near-identical messages.
     * The first is filled from the array named __xyz.
     */
    public String ImpReturnStock_moreThanSold = "";
    String[] __xyz = new String[]{
            "Impossivel fazer devulução maior que quantidade vendida",   //PT
            "Impossible to return stock greater than quantity sold" , //EN
    };
    
    public String IHaveAnAccount = "";
    String[] iHaveAnAccount = new String[]{
            "Já tenho uma conta",   //PT
            "I already have an account" , //EN
    };
    
    public String YourSubHasEndedReNewIt = "";
    String[] yourSubHasEndedReNewIt = new String[]{
            "Caro cliente a tua subscrição terminou\n"
                    + "gostarias de renovar?",   //PT
            
            "Dear client your subscription has ended\n"
                    + "would you like to renew it?" , //EN
    };
    
    public String YourSubHasEnded_tellSuperVisort = "";
    String[] yourSubHasEnded_tellSuperVisor = new String[]{
            "Caro cliente a tua subscrição terminou\n"
                    + "Por favor reporte ao seu supervisor",   //PT
            
            "Dear client your subscription has ended\n"
                    + "please report to your supervisor" , //EN
    };
    
    public String LicenseKey = "";
    String[] iicenseKey = new String[]{
            "Código chave",   //PT
            "License key" , //EN
    };
    
    public String PleaseEnterClietName = "";
    String[] peaseEnterClietName = new String[]{
            "Por favor insira o nome do cliente",   //PT
            "Please enter client name" , //EN
    };
    
    public String PleaseEnterClietNuit = "";
    String[] peaseEnterClietNuit = new String[]{
            "Por favor insira o NUIT do cliente",   //PT
            "Please enter client NUIT" , //EN
    };
    
    public String SelecteAnItemInCarFirst = "";
    String[] selecteAnItemInCarFirst = new String[]{
            "Selecione um item no cart primeiro",   //PT
            "Please selecte an item in cart" , //EN
    };
    
    public String AddMore = "";
    String[] addMore = new String[]{
        "Adicionar quantidade",   //PT
        "Add quantity" , //EN
    };
    
    public String EnterQty = "";
    String[] enterQty = new String[]{
            "Por favor, insira a quantidade",   //PT
            "Please, Enter quantity" , //EN
    };
    
    public String TotalNItems = "";
    String[] totalNItems = new String[]{
            "Total N. Itens",   //PT
            "Total N. Items" , //EN
    };
        
    public String CurrentQty = "";
    String[] currentQty = new String[]{
        "Qtd. Actual",   //PT
        "Current qty." , //EN
    };
    
    /**
     * The second return-limit message. It differs from the first in the accented "Impossível" and
     * in the English wording.
     */
    public String ImpStockReturn_moreThanSold = "";
    String[] impStockReturn_moreThanSold = new String[]{
            "Impossível fazer devulução maior que quantidade vendida",   //PT
            "Impossible to make stock return beyond quantity sold" , //EN
    };
    
    public String EnterAmountToBePaid = "";
    String[] enterAmountToBePaid = new String[]{
            "Por favor insira o valor a pagar",   //PT
            "Please enter amount to be paid" , //EN
    };
    
    
    public String CannotCredOrDeb = "";
    String[] cannotCredOrDeb = new String[]{
            "Operação impossível porque valor pago é igual ao total da venda",   //PT
            "Function cannot be executed because\namount paid is equal to sales total" , //EN
    };
    
    /**
     * Starts lower-case so the rejected value can be placed before it.
     */
    public String isNotAValidNum = "";
    String[] _isNotAValidNum = new String[]{
            "não é um numero valido",   //PT
            "is not a valid number" , //EN
    };
    
    public String Credit = "";
    String[] credit = new String[]{
            "Creditar",   //PT
            "Credit" , //EN
    };
    
    public String Debit = "";
    String[] debit = new String[]{
            "Debitar",   //PT
            "Debit" , //EN
    };
    
    public String RecomndForSaleWithNoClient = "";
    String[] recomndForSaleWithNoClient = new String[]{
            "Aconselhado para vendas sem cliente cadastrado",   //PT
            "Recommended for sales with unregisted client" , //EN
    };
    
    public String SelectInvoice = "";
    String[] selectInvoice = new String[]{
            "Por favor selecione uma documento fiscal",   //PT
            "Please select an invoice" , //EN
    };
    
    public String IncludeListVD_Invc_recpts = "";
    String[] includeListVD_Invc_recpts = new String[]{
            "Incluir list de VD, Facturas e Recibos",   //PT
            "Include list of Cash Sales, Invoices and Receipts" , //EN
    };
    
    public String Image = "";
    String[] Image_ = new String[]{
        "Imagem",   //PT
        "Image" , //EN
    };
    
    public String AddItem = "";
    String[] addItem_ = new String[]{
        "Cadastrar item",   //PT
        "Add item" , //EN
    };
    
    public String ProductDetails = "";
    String[] productDetails_ = new String[]{
        "Detalhes do produto",   //PT
        "Product details" , //EN
    };
    
    public String HasVat = "";
    String[] hasVat_ = new String[]{
        "Inclui IVA",   //PT
        "Has VAT" , //EN
    };
    
    /**
     * The Portuguese slot joins two literals with "\n", while the English slot is a single line.
     * LikeToAutoGen holds only the question part.
     */
    public String ProdMustHaveBarcode_likeToAutoGen = "";
    String[] prodMustHaveBarcode_likeToAutoGen = new String[]{
            "Um produto tem que ter um codigo de bara,\n"
                    + "Gostarias de gerar um automaticamente?",   //PT
            
            "An item must have a barcode would you like to generate one automatically" , //EN
    };
    
    public String ProdMustHaveName_or_desc = "";
    String[] prodMustHaveName_or_desc = new String[]{
        "Um produto tem que ter nome ou descrição",   //PT
        "An item must have a name or description" , //EN
    };
    
    /**
     * The question part of ProdMustHaveBarcode_likeToAutoGen, kept separate so it can follow other
     * messages.
     */
    public String LikeToAutoGen = "";
    String[] likeToAutoGen = new String[]{
            "Gostarias de gerar um automaticamente?", //PT
            "Would you like to generate one automatically" , //EN
    };
    
    public String CategoryName = "";
    String[] categoryName = new String[]{
        "Por favor insira o nome da catgoria", //PT
        "Please enter category name" , //EN
    };
    
    public String CleanTxtFields = "";
    String[] cleanTxtFields = new String[]{
        "Limpar entrada de textos", //PT
        "Clean text fields" , //EN
    };
    
    public String StockCanOnlyBeAltereViaMvt = "";
    String[] stockCanOnlyBeAltereViaMvt = new String[]{
        "Para melhor controle, quantidades so podem ser alteradas via movimento de stock", //PT
        "For better control, stock can only be altered via stock moviment" , //EN
    };
    
    public String SupplierName = "";
    String[] supplierName = new String[]{
        "Por favor insira o nome do fornecedor", //PT
        "Please enter supplier name" , //EN
    };
    
    public String AutoGenerate = "";
    String[] autoGenerate = new String[]{
        "Auto gerar", //PT
        "Auto generate" , //EN
    };
    
    public String Generate = "";
    String[] generate_ = new String[]{
        "Gerar", //PT
        "Generate" , //EN
    };
    
    public String Generated = "";
    String[] generated_ = new String[]{
        "Gerarado", //PT
        "Generated" , //EN
    };
    
    public String AlterPrice = "";
    String[] _AlterPrice = new String[]{
        "Alterar preço", //PT
        "Alter price" , //EN
    };
    
    public String Alter = "";
    String[] _Alter = new String[]{
        "Alterar", //PT
        "Alter" , //EN
    };

    public String EnterNewPrice = "";
    String[] enterNewPrice = new String[]{
        "Por favor insira o novo preço", //PT
        "Please enter new price" , //EN
    };
    
    public String ShowVendorName = "";
    String[] showVendorName = new String[]{
        "Mostrar nome do operador", //PT
        "Show vendor name" , //EN
    };

    /**
     * The field name ends with an underscore-free form, and its array adds a trailing underscore.
     */
    public String PleaseUseInvoice_4IncompletePay = "";
    String[] PleaseUseInvoice_4IncompletePay_ = new String[]{
            "Por favor use uma FACTURA fechar vendas com pagamentos incompletos", //PT
            "To close sales with incomplete payments please use an INVOICE" , //EN
    };
    
    public String ConsiderDebt = "";
    String[] _ConsiderDebt = new String[]{
        "Considerar dividas e descontos", //PT
        "Consider debt & discounts" , //EN
    };
    
    public String IdealTotal = "";
    String[] _TdealTotal = new String[]{
        "Total ideal", //PT
        "Ideal total" , //EN
    };
    
    public String AddLatePaymentToInvoice = "";
    String[] _AddLatePaymentToInvoice = new String[]{
        "Incluir pagamentos em atraso as facturas", //PT
        "Include late payments to invoices" , //EN
    };
    
    public String CancelPayment = "";
    String[] _CancelPayment = new String[]{
        "Anular pagamento", //PT
        "Cancel payment" , //EN
    };
    
    public String PaymentOf = "";
    String[] _PaymentOf = new String[]{
        "Pagamento de", //PT
        "Payment of" , //EN
    };
    
    public String ReferenteTo = "";
    String[] _ReferenteTo = new String[]{
        "Referente á", //PT
        "Referent to" , //EN
    };
    
    public String PaymentVia = "";
    String[] _PaymentVia = new String[]{
        "Pagamento via", //PT
        "Payment via" , //EN
    };
    
    public String LatePaymentOf = "";
    String[] _LatePaymentOf = new String[]{
        "Pagamento em atraso de", //PT
        "Late payment of" , //EN
    };
    
    public String Receipt_N = "";
    String[] _Receipt_N = new String[]{
        "N. Recibo", //PT
        "Receipt N." , //EN
    };
    
    public String ReturnOfGoodsSold = "";
    String[] _ReturnOfGoodsSold = new String[]{
        "Devolução de produtos", //PT
        "Return of good dold" , //EN
    };
    
    /**
     * The field as is assigned in the constructor from _as in the same way as its neighbours.
     */
    public String as = "";
    String[] _as = new String[]{
        "como", //PT
        "as" , //EN
    };
    
    public String NumReceiptsPrinted = "";
    String[] _NumReceiptsPrinted = new String[]{
        "N. Recibos impresos", //PT
        "N. Receipts printed" , //EN
    };
    
    public String LatePaymentReceipt = "";
    String[] _LatePaymentReceipt = new String[]{
        "Recibo de pagamento em atraso", //PT
        "Late payment receipt" , //EN
    };
    
    /**
     * Each slot joins two literals. The Portuguese second literal starts with a comma after the
     * line break.
     */
    public String QuickSearch_toolTip_yes = "";
    String[] _QuickSearch_toolTipy = new String[]{
        "O quick search, faz uma busca internamente sem fazer uso da cloud\n"
                + ",isto aumenta a velocidade da busca drasticamente", //PT
        
        "Quick search searches data internally without accessing the cloud,\n"
                + "this greatly increases search speed" , //EN
    };
    
    public String ToViewChangesSystemMustRestart = "";
    String[] TVCSM = new String[]{
            "Para dar efeitos as mudanças que acaba de fazer o sistema terá re-iniciar,\n"
                    + "Gostarias de re-inicar agora?", //PT
            
            "For the system to apply the changes you have just made it will have to restart,\n"
                    + "Would you like to restart system now?" , //EN
    };
    
    public String ToViewChangesLoginAgain = "";
    String[] TVCLg = new String[]{
            "Para dar efeitos as mudanças que acaba de fazer, terá que fazer login denovo\n"
                    + "Gostarias de fechar o sistema agora?", //PT
            
            "For the system to apply the changes you have just made it will have to login again,\n"
                    + "Would you like to close system now?" , //EN
    };
    
    public String ExitProgram = "";
    String[] Exprog = new String[]{
            "Fechar sistema?", //PT
            "Exit program?" , //EN
    };
    
    /**
     * Each slot holds one literal with "\n" before the question.
     */
    public String AoFecharVaiFecharTurnoProceder = "";
    /**
     * The English entry lacks the //EN marker, but its position still makes it slot 1.
     */
    String[] _AoFecharVaiFecharTurnoProceder = new String[]{
            "Ao fechar o sistema o stockPro-pos automaticamente fecha o seu turno,\nGostaria de proceder?" , //PT
            "As you exit the program, stockPro-pos automatically closes your shift.\nWould you like to procede?",
    };
    
     public String PBox = "";
    String[] _PBox = new String[]{
        "P. Caixa", //PT 
        "P. Box" , //EN
    };
    
    public String SorryWHPackageNotIncludedInYourPackagePleaseUpgradeToPlus = "";
    String[] _SorPaInagePeUTo = new String[]{
        "Opa a função do Armazen não esta inclusa no teu pacote \npor favor faça um upgrade para o pacote Plus", //PT
        "Sorry, the Warehouse feature is not included in \nyour package please Upgrade to Plus" , //EN
    };
    
    public String SelectedWarehouse = "";
    String[] _SelectedWarehouse = new String[]{
        "Armazén selecionado", //PT
        "Selected warehouse" , //EN
    };
    
     public String TotalQty = "";
    String[] _TotalQty = new String[]{
        "Quantidade total", //PT
        "Total quantity" , //EN
    };
    
     public String PleaseRegWH = "";
    String[] _PleaseRegWH = new String[]{
        "Por favor cadastre um Armazém", //PT
        "Please register a Warehouse" , //EN
    };
    
     /**
      * Each slot contains "\n". The text explains that removal falls back to the last row when
      * none is selected; the behaviour itself is not in this class.
      */
     public String SelecteRowToRemoveInfo = "";
    String[] _SelecteRowToRemoveInfo = new String[]{
            "Selecione a linha que deseja remover, se não tiver\nnenhuma linha selecionada a ultima linha sera removida", //PT
            "Select the row you want to remove, if no row\nis selected the last row will be removed" , //EN
    };
    
     public String ViewSummary = "";
    String[] _ViewSummary = new String[]{
        "Ver resumo", //PT
        "View summary" , //EN
    };
    
     public String TotalsSummary = "";
    String[] _TotalsSummary = new String[]{
        "Sumario de totais", //PT
        "Totals summary" , //EN
    };
    
     public String TimeStamp = "";
    String[] _TimeStamp = new String[]{
        "Time stamp", //PT
        "Time stamp" , //EN
    };
    
     public String OrderBy = "";
    String[] _OrderBy = new String[]{
        "Organisar por", //PT
        "Order by" , //EN
    };
    
     public String StockTransfer = "";
    String[] _StockTransfer = new String[]{
        "Tranferir stock", //PT
        "Stock transfer" , //EN
    };
    
     public String StockTransferWH = "";
    String[] _StockTransferWH = new String[]{
        "Tranferir stock para armazén", //PT
        "Stock transfer to warehouse" , //EN
    };
    
     public String StockTransferStore = "";
    String[] _StockTransferStore = new String[]{
        "Tranferir stock para loja", //PT
        "Stock transfer to store" , //EN
    };
    
    public String StockTransfer_toWarehouse = "";
    String[] _StockTransfer_toWarehouse = new String[]{
        "Transferir items selecionados para o Armazén", //PT
        "Transfer selected items to Warehouse" , //EN
    };
    
    public String StockTransfer_toStore = "";
    String[] _StockTransfer_toStore = new String[]{
        "Transferir items selecionados para a loja", //PT
        "Transfer selected items to store" , //EN
    };
    
    public String TransferToStore = "";
    String[] _TransferToStore = new String[]{
        "Transferir para loja", //PT
        "Transfer to store" , //EN
    };
    
    public String TransferToWH = "";
    String[] _TransferToWH = new String[]{
        "Transferir para armazén", //PT
        "Transfer to warehouse" , //EN
    };
    
    public String TransferOptions = "";
    String[] _TransferOptions = new String[]{
        "Opções da transferencia", //PT
        "Transfer options" , //EN
    };
    
    public String RegisterWithQuantity = "";
    String[] _RegisterWithQuantity = new String[]{
        "Cadastrar com quantidade", //PT
        "Register with quantity" , //EN
    };
    
    public String RemoveTransferedItems = "";
    String[] _RemoveTransferedItems = new String[]{
        "Remover da origen", //PT
        "Remove from origin" , //EN
    };
    
    public String ZeroTheQuantity = "";
    String[] _ZeroTheQuantity = new String[]{
        "Zerrar a quantidade na origem", //PT
        "Zero the quantity in origin" , //EN
    };
    
    public String PleaseSelectItemsToTransfer = "";
    String[] _PleaseSelectItemsToTransfer = new String[]{
        "Por favor selecione os items que deseja transferir", //PT
        "Please select items to transfer" , //EN
    };
    
    public String BeginTransfer = "";
    String[] _BeginTransfer = new String[]{
        "Iniciar transferência", //PT
        "Begin transfer" , //EN
    };
    
    public String OppsTransferFailed = "";
    String[] _OppsTransferFailed = new String[]{
        "Opa, a transferência falhou", //PT
        "Oops, transfer failed" , //EN
    };

    /**
     * Both slots end with a space, so a location name can be appended.
     */
    public String BarcodeExistIn = "";
    String[] _BarcodeExistIn = new String[]{
        "Código de barra já existe em ", //PT
        "Barcodes already exist in " , //EN
    };
    
    public String DataConflict = "";
    String[] _DataConflict = new String[]{
        "Conflito de dados", //PT
        "Data conflict" , //EN
    };
    
    public String NoItemsSelectced = "";
    String[] _NoItemsSelectced = new String[]{
        "Sem itens selecionados", //PT
        "No items selectced" , //EN
    };
    
    public String BeforeMvt = "";
    String[] _BeforeMvt = new String[]{
        "Antes da operação", //PT
        "Before operations" , //EN
    };
    
    public String StockMovementReport = "";
    String[] _StockMovementReport = new String[]{
        "Relatório de movimento de stock", //PT
        "Stock movement report" , //EN
    };
    
    public String History = "";
    String[] _History = new String[]{
        "Historial", //PT
        "History" , //EN
    };
    
    public String Cdgbarra = "";
    String[] _Cdgbarra = new String[]{
        "Cdg. barra", //PT
        "Barcode" , //EN
    };
    
    public String TransferExcutedSuccess = "";
    String[] _TransferExcutedSuccess = new String[]{
        "Transferência executada com sucesso", //PT
        "Transfer excuted successfully" , //EN
    };
    
    public String itemsSelected = "";
    String[] _itemsSelected = new String[]{
        "itens selecionados", //PT
        "items selected" , //EN
    };

    public String itemsTrans = "";
    String[] _itemsTrans = new String[]{
        "itens tranferidos", //PT
        "items transfered" , //EN
    }; 
    
    public String HideNoStockItems = "";
    String[] _HideNoStockItems = new String[]{
        "Não mostrar itens sem stock", //PT
        "Hide no stock items" , //EN
    };
    
    public String LocalSearchActiveInfo = "";
    String[] _LocalSearchActiveInfo = new String[]{
        "Local search ativo, a busca é 'case sensitive'", //PT
        "Local search active, search is case sensitive" , //EN
    };
    
    public String MakeOutwardStockMvt_WH = "";
    String[] _MakeOutwardStockMvt_WH = new String[]{
        "Efectuar saida de stock do armazén de", //PT
        "Confirm outward stock movememt from warehouse of" , //EN
    };
    
    public String MakeOutwardStockMvt_STR = "";
    String[] _MakeOutwardStockMvt_STR = new String[]{
        "Efectuar saida de stock da loja de", //PT
        "Confirm outward stock movememt from store of" , //EN
    };

    public String MakeInwardStockMvt = "";
    String[] _MakeInwardStockMvt = new String[]{
        "Dar entrada de stock de", //PT
        "Confirm stock entry movememt of" , //EN
    };
    
    public String MakeCorrectionStockMvt = "";
    String[] _MakeCorrectionStockMvt = new String[]{
        "Confirmar movimento de correção", //PT
        "Confirm stock movememt correction" , //EN
    };
    
    public String MakeOutwardStockMvt_StraighTo_shop = "";
    String[] _MakeOutwardStockMvt_StraighTo_shop = new String[]{
        "Efectuar saida de stock do armazén para loja ", //PT
        "Confirm outward stock movememt from warehouse to " , //EN
    };
    
    /**
     * Ends without a trailing space, so a caller appending the negative amount must add one.
     */
    public String InsufficientQtyForMvt = "";
    String[] _InsufficientQtyForMvt = new String[]{
        "Quantidade insufficiente detectada, teras um balanco negativo de", //PT
        "Insufficient quanitity detected, you will have a negative of" , //EN
    };
    
    public String SetNewPriceTo = "";
    String[] _SetNewPriceTo = new String[]{
        "Confimar novo preço de", //PT
        "Set new price to" , //EN
    };
    
     public String MvtHist = "";
    String[] _MvtHist = new String[]{
        "Historico de movimentos", //PT
        "Movement history" , //EN
    };
    
     public String Options = "";
    String[] _Options = new String[]{
        "Opções", //PT
        "Options" , //EN
    }; 
    
     public String UseCustomDate = "";
    String[] _UseCustomDate = new String[]{
        "Usar data diferente", //PT
        "Use custom day" , //EN
    }; 
    
     public String DontAlterStockQty = "";
    String[] _DontAlterStockQty = new String[]{
        "Não alterar quantitdade de stock", //PT
        "Do not alter stock quantity" , //EN
    }; 
    
     /**
      * A prefix that callers complete with an example format.
      */
     public String PleaseUseFormat = "";
    String[] _PleaseUseFormat = new String[]{
        "Por favor use o formato", //PT
        "Please format" , //EN
    }; 
    
     public String MakeMovement = "";
    String[] _MakeMovement = new String[]{
        "Efectuar movimento", //PT
        "Make movement" , //EN
    }; 
    
     public String MovementRecrdNum = "";
    String[] _MovementRecrdNum = new String[]{
        "Registo de movimento Nº", //PT
        "Movement record N." , //EN
    }; 
    
     public String InBox = "";
    String[] _InBox = new String[]{
        "Na caixa", //PT
        "In box" , //EN
    }; 
    
     public String InBoxContains = "";
    String[] _InBoxContains = new String[]{
        "Na caixa contém", //PT
        "In box contains" , //EN
    }; 
    
     public String BoxFromSupplierContains = "";
    String[] _BoxFromSupplierContains = new String[]{
        "Do fornecedor, cada caixa contém", //PT
        "Each box from supplier contains" , //EN
    }; 
    
     public String BoxFromSupplierCanNotContains = "";
    String[] _BoxFromSupplierCanNotContains = new String[]{
        "Do fornecedor, cada caixa não pode conter", //PT
        "Each box from supplier can not contain" , //EN
    }; 
    
     public String PerPiece = "";
    String[] _PerPiece = new String[]{
        "Por peça", //PT
        "Per piece" , //EN
    }; 
    
    public String PerBox = "";
    String[] _PerBox = new String[]{
        "Por caixa", //PT
        "Per box" , //EN
    }; 
    
    /**
     * Describes the cost-per-piece rule as a division. For example, a box price of 120 with 12
     * pieces gives 10 per piece.
     */
    public String StockProWillDivide_mvt = "";
    String[] _StockProWillDivide_mvt = new String[]{
        "O stockPro ira dividir o preço da caixa pela quantidade para determinar o preço por unidade", //PT
        "stockPro will divide the box price by quantity to find cost price per piece" , //EN
    }; 
    
    /**
     * Restricts the division rule in StockProWillDivide_mvt to cost price only. This is stated as
     * text; the calculation is not here.
     */
    public String NB_applies_to_cost_not_sale_price = "";
    String[] _NB_applies_to_cost_not_sale_price = new String[]{
        "NB: applica somente ao preço de compra e não venda", //PT
        "NB: applies only to cost and not sale price" , //EN
    }; 
    
    public String GetUnitPriceNQty = "";
    String[] _GetUnitPriceNqty = new String[]{
        "Gerar preço e quantidade unitaria", //PT
        "Get unit price and quantity" , //EN
    };
    
    public String DoNotShowAgain = "";
    String[] _DoNotShowAgain = new String[]{
        "Não mostrar de novo", //PT
        "Do not show again" , //EN
    }; 
    
    public String SaveCostPrice = "";
    String[] _SaveCostPrice = new String[]{
        "Salvar preço de custo", //PT
        "Save cost price" , //EN
    };
    
    public String UnitPriceNQtyAlreadySet = "";
    String[] _UnitPriceNQtyAlreadySet = new String[]{
            "Preço e quantidade unitaria ja calculadas para esse produto", //PT
            "Unit price and quantity already set for this item" , //EN
    };
    
    public String CostGreaterThanSalePrice = "";
    String[] _CostGreaterThanSalePrice = new String[]{
            "Preço de compra maior que preço de venda", //PT
            "Cost price greater than sale price" , //EN
    };
    
    public String NegativeProfBalance = "";
    String[] _NegativeProfBalance = new String[]{
            "Balanço negativo de lucro bruto de", //PT
            "Negative gross profit balance of" , //EN
    };
    
    public String Reason = "";
    String[] _Reason = new String[]{
            "Justificativa", //PT
            "Reason" , //EN
    };
    
    
    public String ExtendSubscription = "";
    String[] ExtendSubscription_ = new String[]{
            "Gostaria de extender a tua subscrição agora", //PT
            "Would you like to extend your subscription now" , //EN
    };
    
    public String ExtendNow = "";
    String[] ExtendNow_ = new String[]{
            "Gostarias a estender agora",  //PT
            "Would you like to extend it now" , //EN
    };
    
    public String Authentication = "";
    String[] Authentication_ = new String[]{
            "Auntentificação", //PT
            "Authentication" , //EN
    };
    
    public String AboutFranchise = "";
    String[] _AboutFranchise = new String[]{
            "Detalhes da sucursal",  //PT
            "Franchise data" , //EN
    };
    
    public String StoreCreatedSuccessfuly = "";
    String[] _StoreCreatedSuccessfuly = new String[]{
            "Loja sucursal criada com sucesso",  //PT
            "Franchise store created successfully" , //EN
    };
    
    public String OopsInvalidSubscription = "";
    String[] _OopsInvalidSubscription = new String[]{
            "Opa, a tua subscrição expirou",  //PT
            "Oops, your subscription has expired" , //EN
    };

    public String PleaseRenewItFirst = "";
    String[] _PleaseRenewItFirst = new String[]{
            "Por favor a renove primeiro",  //PT
            "Please renew it first" , //EN
    };
    
    public String EmptyField = "";
    String[] _EmptyField = new String[]{
            "Campo vazio",  //PT
            "Empty field" , //EN
    };
    
    public String HQCannotBeDeactivated = "";
    String[] _HQCannotBeDeactivated = new String[]{
            "Opa, Sede não pode ser desativada nesta versão do stockPropos",  //PT
            "Oops, HQ cannot be deactivaded in this version of stockPropos" , //EN
    };
    
    /**
     * Both slots contain "\n" before the question.
     */
    public String AlreadyLoggedIn_proceedAnyWay = "";
    String[] _AlreadyLoggedIn_proceedAnyWay = new String[]{
            "Tens uma sessão ativa,\ndeseja proceder mesmo assim?",  //PT
            "Already logged in,\ndo you proceed any way?" , //EN
    };
    
    /**
     * A confirmation message whose reset value is written into the text itself.
     */
    public String ResetPassSuccessInfo = "";
    String[] _ResetPassSuccessInfo = new String[]{
            "A palavra passe deste usuário foi alterada para '0000'",  //PT
            "This user's password was reset to '0000'" , //EN
    };
    
    public String ResetPass = "";
    String[] _ResetPass = new String[]{
            "Reset palavra passe",  //PT
            "Reset password" , //EN
    };
    
    public String ErrIMG_notExist = "";
    String[] _ErrIMG_notExist = new String[]{
            "Opa, imagen não existe",  //PT
            "Oops, image not found" , //EN
    };
    
    public String ErrIMG_isInvalid = "";
    String[] _ErrIMG_isInvalid = new String[]{
            "Opa, imagen ´invalida",  //PT
            "Oops, image is invalid" , //EN
    };
    
    public String butProductImageUploadFailed = "";
    String[] _butProductImageUploadFailed = new String[]{
            "mas a imagen do iten não enviada ao servidor\npor favor verifique o formato da mesma",  //PT
            "but product image was not uploaded to server\nplease check its format" , //EN
    };
    
    public String butUserImageUploadFailed = "";
    String[] _butUserImageUploadFailed = new String[]{
            "mas a imagen do usuário não enviada ao servidor\npor favor verifique o formato da mesma",  //PT
            "but image was not uploaded to server\nplease check its format" , //EN
    };
    
    public String OppsLogoImageUploadFailed = "";
    String[] _OppsLogoImageUploadFailed = new String[]{
            "Opa, o logo da tua empresa não foi enviada ao servidor",  //PT
            "Oops, company logo image was not uploaded to server" , //EN
    };
    
    public String Subscribing4stores = "";
    String[] _Subscribing4stores = new String[]{
            "Subscrevendo para loja(s)",  //PT
            "Subscribing for store(s):" , //EN
    };
    
    public String WantToRemoveSupplier = "";
    String[] _WantToRemoveSupplier = new String[]{
            "Deseja mesmo remover este fornecedor",  //PT
            "Do you really want to remove this supplier" , //EN
    };
    
    /**
     * A prefix that callers complete with a version string.
     */
    public String FunctionDisabledUntilVersion = "";
    String[] _FunctionDisabledUntilVersion = new String[]{
            "Funcionalidade desativada até versão",  //PT
            "Function disabled until version" , //EN
    };
    
    public String ItemList = "";
    String[] ItemList_ = new String[]{
            "Lista de itens",  //PT
            "Item list" , //EN
    };
    
    public String ShowProductsNServices = "";
    String[] ShowProductsNServices_ = new String[]{
            "Mostrar produtos e serviços",  //PT
            "Show products & services" , //EN
    };
    
    public String ShowServices = "";
    String[] ShowServices_ = new String[]{
            "Mostrar somente serviços",  //PT
            "Show services only" , //EN
    };
    
    public String ShowProducts = "";
    String[] ShowProducts_ = new String[]{
            "Mostrar apenas produtos",  //PT
            "Show products only" , //EN
    };
    
    public String Service = "";
    String[] Service_ = new String[]{
            "Serviço",  //PT
            "Service" , //EN
    };
    
    public String ItemType = "";
    String[] ItemType_ = new String[]{
            "Tipo de iten",  //PT
            "Item type" , //EN
    };
    
     public String CostOfProduction = "";
    String[] CostOfProduction_ = new String[]{
            "Custo de produção",  //PT
            "Cost of production" , //EN
    };
   
     public String CancelationCode = "";
    String[] CancelationCode_ = new String[]{
            "Código de cancelamento",  //PT
            "Cancelation code" , //EN
    };
    
    public String OopsWrongCode = "";
    String[] OopsWrongCode_ = new String[]{
            "Opa, código errado",  //PT
            "Oops, wrong code" , //EN
    };
   
    public String CancelCartList = "";
    String[] CancelCartList_ = new String[]{
            "Cancelar lista",  //PT
            "Cancel cart list" , //EN
    };
    
    public String Novo = "";
    String[] Novo_ = new String[]{
            "Novo",  //PT
            "New" , //EN
    };
    
    public String ShowChange = "";
    String[] _ShowChange = new String[]{
        "Mostrar troco do cliente",  //PT
        "Show customer change" , //EN
    };    
    
    public String AboutPayments = "";
    String[] _AboutPayments = new String[]{
        "Sobre pagamentos",  //PT
        "About payments" , //EN
    };   
    
    public String Bank = "";
    String[] _Bank = new String[]{
        "Banco",  //PT
        "Bank" , //EN
    }; 
    
     public String AcountNum = "";
    String[] _AcountNum = new String[]{
        "Nº .Conta",  //PT
        "Account Nº" , //EN
    }; 
    
    public String NIB = "";
    String[] _NIB = new String[]{
        "NIB",  //PT
        "NIB" , //EN
    };
    
    public String BottomNote = "";
    String[] _BottomNote = new String[]{
        "Bottom note",  //PT
        "Bottom note" , //EN
    };
    
    public String SubHist = "";
    String[] _SubHist = new String[]{
        "Historial subscrição",  //PT
        "Subscription history" , //EN
    };
    
    public String Method = "";
    String[] _Method = new String[]{
        "Método",  //PT
        "Method" , //EN
    };
    
    public String ViewHist = "";
    String[] _ViewHist = new String[]{
        "Ver historial",  //PT
        "View history" , //EN
    };
    
    public String RecebemosDe = "";
    String[] _RecebemosDe = new String[]{
        "Recebemos de",  //PT
        "Received from" , //EN
    };
    
    public String OtherCosts = "";
    String[] _OtherCosts = new String[]{
        "Outros custos",  //PT
        "Other costs" , //EN
    };
    
    public String InvoicePayments = "";
    String[] _InvoicePayments = new String[]{
        "Pagamento de facturas", //PT
        "Invoice payments" , //EN
    };
    
    public String CodigoID = "";
    String[] _CodigoID = new String[]{
        "Código ID", //PT
        "ID code" , //EN
    };
    
    /**
     * Each slot joins literals with "\n" into three lines, and the English slot's third line
     * begins with a space.
     */
    public String NoWareHouseOnFreeTrial = "";
    String[] _NoWareHouseOnFreeTrial = new String[]{
            "Não tens acesso a gestão de armazéns no prazo de uso grátis.\n"
                    + "A gestão de armazéns é uma funcionalidade do pacote PLUS, \nGostarias de subscrever agora?", //PT
            
            "You don't have access to warehouse management on free trial period.\n"
                    + "Warehouse management is availble in the PLUS package,\n"
                    + " would you like to subscribe now?" , //EN
    };
    
    public String NoImgUploadOnFreeTrial = "";
    String[] _NoImgUploadOnFreeTrial = new String[]{
        "Opa, não podes fazer upload de imagens no prazo de uso grátis", //PT
        "You cannot upload images during the free trial period" , //EN
    };
    
    public String NB_yourCurrentPkgDoesNotEndTill = "";
    String[] _NB_yourCurrentPkgDoesNotEndTill = new String[]{
            "NB: O teu pacote actual não termina até a data", //PT
            "Please note:\nYour current does not end until the date" , //EN
    };
    
    /**
     * Both slots are long multi-line literals ending in a printing question after a blank line.
     */
    public String NB_BarcodeGenMsg = "";
    String[] _NB_BarcodeGenMsg = new String[]{
        "NB: Os códigos de barra gerados pelo StockPro são para facilitar a gestão \nde stock de produtos que não tem um código de barra predefinido e não devem\nser usados para identificar produtos fora do seu estabelecimento\n\nProceder com impressão?", //PT
        "Please note:\nThe barcodes generated by StockPro are soley for stock management of \nitems that do not orginally have barcodes and should not be used to \nidentify your products apart from internal stock management\n\nProcede with printing?" , //EN
    };   
    
    public String LoginFromStore_accessFeature = "";
    String[] _LoginFromStore_accessFeature = new String[]{
            "Por favor faça login através da loja para ter acesso a esta função", //PT
            "Please login from the store to access this feature" , //EN
    };
    
    public String HasExpiryDate = "";
    String[] _HasExpiryDate = new String[]{
        "Contem prazo de validade", //PT
        "Has expiry date" , //EN
    };
    
     public String ExpiryDate = "";
    String[] _ExpiryDate = new String[]{
        "Prazo de validade", //PT
        "Expiry date" , //EN
    }; 
    
    public String NoSuchItemInShop = "";
    String[] _NoSuchItemInShop = new String[]{
        "Nenhum item com esse código de barras e descrição encontrado na loja", //PT
        "No item with that barcode and description found in shop" , //EN
    };
    
     public String CreateItem = "";
    String[] _CreateItem = new String[]{
        "Criar item", //PT
        "Create item" , //EN
    };
    
    public String Now = "";
    String[] _Now = new String[]{
        "Agora", //PT
        "Now" , //EN
    };
    
    public String SubEndsToday = "";
    String[] SubEndsToday_ = new String[]{
            "Caro usuário, a sua subscrição termina hoje gostarias de a renova agora?", //PT
            "Dear user, your subcription ends today, would you like to renew it right now" , //EN
    };
    
    public String CloneProductToFrc = "";
    String[] _CloneProductToFrc = new String[]{
            "Clonar stock para sucursal", //PT
            "Clone stock to franchise" , //EN
    };
    
     public String Clone = "";
    String[] _Clone = new String[]{
            "Clonar", //PT
            "Clone" , //EN
    };
    
    
    public String ClonagemExecutadaComSuccesso = "";
    String[] _ClonagemExecutadaComSuccesso = new String[]{
            "Clonagem executada com  sucesso", //PT
            "Items cloned successfully" , //EN
    };
    
    public String InfoRegProdDatExpires = "";
    String[] _InfoRegProdDatExpires = new String[]{
            "Produtos com prazo de validade são cadastrados com quantidade zero", //PT
            "Products that have an expiry date are registered with zero quantity" , //EN
    };
    
    public String ServiceMvtNotPossible = "";
    String[] _ServiceMvtNotPossible = new String[]{
            "Não é possível fazer movimento de serviços", //PT
            "It is not possible to do movement of services" , //EN
    };
    
    public String DataDValidade = "";
    String[] _DataDValidade = new String[]{
            "Data de validade", //PT
            "Best before" , //EN
    };
    
     /**
      * ProdsThatExpireIn is a prefix that callers complete with a number of days. ProdsThatExpired
      * needs no suffix.
      */
     public String ProdsThatExpireIn = "";
    String[] _ProdsThatExpireIn = new String[]{
            "Produtos que expiram nos próximos", //PT
            "Items that expire in the next" , //EN
    };
    
     public String ProdsThatExpired = "";
    String[] _ProdsThatExpired = new String[]{
            "Produtos que expirados", //PT
            "Items that expired" , //EN
    };
    
     public String ProdExpiredInfo = "";
    String[] _ProdExpiredInfo = new String[]{
            "Produto expirado, adicionar ao cart", //PT
            "Item has expired, add to cart any way" , //EN
    };
    
    public String SyncroniseStock = "";
    String[] _SyncroniseStock = new String[]{
            "Sincronizar stock", //PT
            "Synchronize stock" , //EN
    };
    
     /**
      * Both slots use "\n" to wrap the explanation into four lines at fixed points.
      */
     public String SyncroniseStockInfo = "";
    String[] _SyncroniseStockInfo = new String[]{
            "Com esta funcionalidade ativa, Em cada venda o StockPro vai\ncarregar dados do seu stock, deste modo se por ventura tiver\nmúltiplos pontos de venda sempre terão o stock atualizado a\ncada venda, isto pode aumentar o consumo de internet", //PT
            "With this feature on, at every sale StockPro will pull stock\nquantities from the database, as such if you have multiple sales\npoints your stock will always be updated in real time at every\nsale, this make increase internet consumption." , //EN
    };
    
    public String Delivered = "";
    String[] _Delivered = new String[]{
            "Entregue", //PT
            "Delivered" , //EN
    };
    
    public String Received = "";
    String[] _Received = new String[]{
            "Recebido", //PT
            "Received" , //EN
    };
    
    /**
     * A connector placed before a date.
     */
    public String Aos = "";
    String[] _Aos = new String[]{
            "aos", //PT
            "on" , //EN
    };
    
    public String DeliveryNote = "";
    String[] _DeliveryNote = new String[]{
            "Guia de entrega", //PT
            "Delivery Note" , //EN
    };
    
    public String ImprimirGuiadeEntrega = "";
    String[] _ImprimirGuiadeEntrega = new String[]{
            "Imprimir Guia de Entrega", //PT
            "Print delivery note" , //EN
    };
    
    public String BankDetails = "";
    String[] _BankDetails = new String[]{
            "Detalhes Bancários", //PT
            "Bank Details" , //EN
    };
    
    public String AccountHolder = "";
    String[] _AccountHolder = new String[]{
            "Titular", //PT
            "Account Holder" , //EN
    };
    
     public String StraightToStore = "";
    String[] _StraightToStore = new String[]{
            "Directamente a loja", //PT
            "Straight to store" , //EN
    };
    
    public String StraightFromWH = "";
    String[] _StraightFromWH = new String[]{
            "Directamente do armazén", //PT
            "Straight from warehouse" , //EN
    };
    
    public String ViewPaymentParcels = "";
    String[] _ViewPaymentParcels = new String[]{
            "Ver parcelas de pagamento", //PT
            "View payment parcels" , //EN
    };
    
    public String PaymentParcels = "";
    String[] _PaymentParcels = new String[]{
            "Parcelas de pagamento", //PT
            "Payment parcels" , //EN
    };
    
    public String ClientInDebt = "";
    String[] _ClientInDebt = new String[]{
            "Clientes em divida", //PT
            "Clients in debt" , //EN
    };
    
    public String Contact = "";
    String[] _Contact = new String[]{
            "Contacto", //PT
            "Contact" , //EN
    };
    
    public String PriceTag = "";
    String[] _PriceTag = new String[]{
            "Etiqueta", //PT
            "Price tag" , //EN
    };
    
    public String Company = "";
    String[] _Company = new String[]{
            "Empresa", //PT
            "Company" , //EN
    };
    
    public String OfflineModeIsForSales = "";
    String[] _OfflineModeIsForSales = new String[]{
            "Modo offline funciona para fazer vendas na loja", //PT
            "Offline mode is for store sales" , //EN
    };
    
    public String InvalidSubscription = "";
    String[] _InvalidSubscription = new String[]{
            "Subscrição invalida", //PT
            "Invalid subscription" , //EN
    };
    
    public String SynchronizingDBs = "";
    String[] _SynchronizingDBs = new String[]{
            "Sincronizando bases de dados...", //PT
            "Synchronizing databases..." , //EN
    };
    
     public String SystemWillCloseIfDoShiftClose = "";
    String[] _SystemWillCloseIfDoShiftClose = new String[]{
            "Sairas do programa se fizeres os fecho do seu turno", //PT
            "You will exit the program if you clode your shift" , //EN
    };
    
    public String UpdateLocalDB = "";
    String[] _UpdateLocalDB = new String[]{
            "Atualizar base de dados local", //PT
            "Update local database" , //EN
    };

    public String UpdatingLocalDB = "";
    String[] _UpdatingLocalDB = new String[]{
            "Atualizando base de dados local", //PT
            "Updating local database" , //EN
    };
    
     public String SalesHistory = "";
    String[] _SalesHistory = new String[]{
            "Historico de vendas", //PT
            "Sales history" , //EN
    };
    
     public String ExportList = "";
    String[] _ExportList = new String[]{
            "Exportar lista de produtos", //PT
            "Export product list" , //EN
    };
    
    public String ImportList = "";
    /**
     * Takes _ImportList[type].
     */
    String[] _ImportList = new String[]{
            "Importar lista de produtos", //PT
            "Importy product list" , //EN
    };

    public String Fetch = "";
    String[] _Fetch = new String[]{
            "Buscar", //PT
            "Fetch" , //EN
    };
    
     public String Processing = "";
    String[] _Processing = new String[]{
            "Procesando", //PT
            "Processing" , //EN
    };
    
    public String CleanOldList = "";
    String[] _CleanOldList = new String[]{
            "Limpar lista anterior", //PT
            "Clean old list" , //EN
    };
    
     public String StockValue = "";
    String[] _StockValue = new String[]{
            "Valorização do stock", //PT
            "Stock value" , //EN
    };
    
     public String TotalRecebido = "";
    String[] _TotalRecebido = new String[]{
        "Total recebido:", //PT
        "Total received:" , //EN
    };
    
     public String Shift = "";
    String[] _Shift = new String[]{
        "Turno", //PT
        "Shift" , //EN
    }; 
    
    public String New = "";
    String[] _New = new String[]{
        "Novo", //PT
        "New" , //EN
    }; 
    
     /**
      * Continuado is filled from _Continuado. The constructor assigns it among the C fields.
      */
     public String Continuado = "";
    String[] _Continuado = new String[]{
        "Continuado", //PT
        "Continued" , //EN
    }; 
    
    public String Compra = "";
    String[] _Compra = new String[]{
        "Compra", //PT
        "Purchase" , //EN
    }; 
    
    public String TrackMovements = "";
    String[] _TrackMovements = new String[]{
        "Rastreiar movimentos", //PT
        "Track movements" , //EN
    };
    
    public String NewQty = "";
    String[] _NewQty = new String[]{
        "Nova qtd", //PT
        "New qty" , //EN
    };
    
    public String SystemWillGetAllProducts = "";
    String[] _SystemWillGetAllProducts = new String[]{
        "O sistema vai buscar todos itens", //PT
        "The system will get the entire item list" , //EN
    };
    
    public String ProcessMayTakeSomeMiniutes = "";
    String[] _ProcessMayTakeSomeMiniutes = new String[]{
        "Este processo pode levar alguns minutos", //PT
        "This process may take some minutes" , //EN
    };
    
    public String EntradaDirectaDoArmazem = "";
    String[] _EntradaDirectDoArmazem = new String[]{
        "Entrada do armazén", //PT
        "Entry from warehouse" , //EN
    };
    
     public String SaidaDirectaALoja = "";
    String[] _SaidaDirectaALoja = new String[]{
        "Saida para loja", //PT
        "Outward movement to shop" , //EN
    };
    
    public String Qtd_pre_mvt = "";
    String[] _Qtd_pre_mvt = new String[]{
        "Qtd pre-mvt", //PT
        "Qty pre-mvt" , //EN
    };
    
    public String ListAllItems = "";
    String[] _ListAllItems = new String[]{
        "Listar todos produtos", //PT
        "List all products" , //EN
    };
     
    public String FetchFromWarehouse = "";
    String[] FetchFromWarehouse_ = new String[]{
        "Buscar do armazén", //PT
        "Fetch from warehouse" , //EN
    };
    
    public String SelectWarehouse = "";
    String[] _SelectWarehouse = new String[]{
        "Selecionar armazén", //PT
        "Select warehouse" , //EN
    };
    
    public String NoWHfound = "";
    String[] _NoWHfound = new String[]{
        "Nenhum armazén encontrado", //PT
        "No warehouse found" , //EN
    };
    
    public String Receita = "";
    String[] Receita_ = new String[]{
        "Receita", //PT
        "Sales" , //EN
    };
    
    
    public String UserType = "";
    String[] UserType_ = new String[]{
        "Tipo de usuario", //PT
        "User type" , //EN
    };
    
    public String SoldItems = "";
    String[] SoldItems_ = new String[]{
        "Itens vendidos", //PT
        "Sold items" , //EN
    };  
    
    public String ViewTotalsPerPayMethod = "";
    String[] ViewTotalsPerPayMethod_ = new String[]{
        "Clica aqui para ver totais por metodo de pagamento", //PT
        "Click here to view totals per payment method" , //EN
    };     
    
    public String ShiftHistory = "";
    String[] _ShiftHistory = new String[]{
        "Historico de turnos", //PT
        "Shift history" , //EN
    };
    
    public String ImportarParaBaseDeDados = "";
    String[] _ImportarParaBaseDeDados = new String[]{
        "Importar para base de dados", //PT
        "Import to database" , //EN
    };
    
    public String ReconcileQtys = "";
    String[] _ReconcileQtys = new String[]{
        "Reconciliar quantidades", //PT
        "Reconcile quantities" , //EN
    };
    
    /**
     * The field Novo_cadastror and its array _Novo_cadastror differ only by the leading
     * underscore.
     */
    public String Novo_cadastror = "";
    String[] _Novo_cadastror = new String[]{
            "Novo cadastro", //PT
            "New stock entry" , //EN
    };
    
    public String ReconcilingQtys = "";
    String[] _ReconcilingQtys = new String[]{
            "Reconciliação de quantidades", //PT
            "Reconcilling quantities" , //EN
    };
    
    public String AllStores = "";
    String[] _AllStores = new String[]{
        "Todas lojas", //PT
        "All stores" , //EN
    };
    
    public String AllWarehouses = "";
    String[] _AllWarehouses = new String[]{
        "Todos armazéns", //PT
        "All warehouses" , //EN
    };
    
    public String WillUpdateStockQtys = "";
    String[] _WillUpdateStockQtys = new String[]{
            "Esta operação irá atualizar as quantidades de stock ", //PT
            "This operation will update stock quantities" , //EN
    };
    
    public String Tecnico = "";
    String[] _Tecnico = new String[]{
        "Tecnico", //PT
        "Technician" , //EN
    };
    
    public String PurchaseOrder = "";
    String[] _PurchaseOrder = new String[]{
        "Ordem de compra", //PT
        "Purchase Order" , //EN
    };
    
    public String GenDailyRep = "";
    String[] GenDailyRep_ = new String[]{
        "Gerar relatório diario", //PT
        "Generate daily report" , //EN
    };
    
    public String OrderByQtySold = "";
    String[] OrderByQtySold_ = new String[]{
        "Ordenar por produtos mais vendidos", //PT
        "Order by most sold item" , //EN
    };
    
    public String OrderByRevGenerators = "";
    String[] OrderByRevGenerators_ = new String[]{
        "Ordenar por produtos que geram mais renda", //PT
        "Order by greatest revenue generators" , //EN
    };
     
    public String IncludeSoldItemsList = "";
    String[] IncludeSoldItemsList_ = new String[]{
        "Incluir lista de produtos vendidos", //PT
        "Include sold itens list" , //EN
    };
    
    public String POUpdateConf = "";
    String[] POUpdateConf_ = new String[]{
        "Estas a atualizar o pedido de compra selecionado", //PT
        "Are you updating the selected purchase order" , //EN
    };
    
    /**
     * The lower-case connector from, filled from _From. The Portuguese slot equals that of the
     * connector the.
     */
    public String from = "";
    String[] _From = new String[]{
        "de", //PT
        "from" , //EN
    };
    public String Email = "";
    String[] _Email = new String[]{
            "Email", //PT
            "Email" , //EN
    };

    public String Password = "";
    String[] _Password = new String[]{
            "Senha", //PT
            "Password" , //EN
    };

    /**
     * The Portuguese slot holds an ordinal-style abbreviation, while the English slot holds a
     * plain word.
     */
    public String Copy = "";
    String[] _Copy = new String[]{
        "2ª via", //PT
        "Copy" , //EN
    };

    // Cashier windows (client insurer)
    public String Insurer = "";
    /**
     * The array for Insurer. Its field is declared just above and filled near the end of the
     * constructor.
     */
    String[] _Insurer = new String[]{
        "Seguradora", //PT
        "Insurer" , //EN
    };

    /**
     * The English slot spells out the word number, while the Portuguese slot uses the "Nº" sign.
     */
    public String InsuranceNum = "";
    String[] _InsuranceNum = new String[]{
        "Nº da seguradora", //PT
        "Insurance number" , //EN
    };

    /**
     * Copies slot [type] of every text array into its public field, roughly in alphabetical order
     * of field name. No assignment depends on another, so their order does not matter. Only 0 and
     * 1 are valid: any other value throws ArrayIndexOutOfBoundsException at the first array read,
     * after langType has already been set, and the instance is never returned.
     */
    public Language(int type) {
        // Stored before any array read, so upgradingWhileInValidInterval can index with it later.
        // The parameter, not the package-private type field, is what gets copied here.
        langType = type;
        // The first array read, so an out-of-range type fails here.
        EntradaDirectaDoArmazem = _EntradaDirectDoArmazem[type];
        AboutPayments = _AboutPayments[type];
        AcountNum = _AcountNum[type];
        a4Address = A4Addresss[type];
        about = About[type];
        about1 = About1[type];
        about2 = About2[type];
        about3 = About3[type];
        acc = Acc[type];
        addTax = AddTax[type];
        admin = Admins[type];
        Admins_txt = admins_txt[type];
        addnew = Addnews[type];
        addr = Addrs[type];
        avenue = Avenues[type];
        availableOnPlus = AvailableOnPlus[type];
        availableOnEnterprise = AvailableOnEnterprise[type];
        active = Active[type];
        asIdUs = AIU[type];
        and = And[type];
        alreadyExists = AlreadyExists[type];
        All = all[type];
        AddItem = addItem_[type];
        Appearence = Appr[type];
        AddressForA4 = addressForA4[type];
        AdminHaveLimitedAcess = adminHaveLimitedAcess[type];
        AsignedToStore = asignedToStore[type];
        abrv_VD = Abrv_VD[type];
        abrv_Quota = Abrv_Quota[type];
        abrv_InvoiceReceipt = Abrv_InvoiceReceipt[type];
        abrv_Invoice = Abrv_invoice[type];
        abrv_Receipt = Abrv_receitp[type];
        AccSimplified = AccSim[type];
        Apured = apured[type];
        ApuremntProcess_extra = AprmntPrcsEx[type];
        AmountPaid = amountPaid[type];
        AmountInDebt = amountInDebt[type];
        AlteredReceipts = alteredReceipts[type];
        Altered = altered[type];
        AddMore = addMore[type];
        AutoGenerate = autoGenerate[type];
        AlterPrice = _AlterPrice[type];
        Alter = _Alter[type]; 
        AddLatePaymentToInvoice = _AddLatePaymentToInvoice[type];
        Amount = amount[type];
        abrev_CreditNote = abrev_creditNote[type];
        abrev_DebitNote = abrev_debitNote[type];
        as = _as[type];
        AoFecharVaiFecharTurnoProceder = _AoFecharVaiFecharTurnoProceder[type];
        Authentication =Authentication_[type];
        AboutFranchise = _AboutFranchise[type];
        AlreadyLoggedIn_proceedAnyWay=_AlreadyLoggedIn_proceedAnyWay[type];
        Aos = _Aos[type];
        AccountHolder = _AccountHolder[type];
        AllStores = _AllStores[type];
        AllWarehouses = _AllWarehouses[type];
        BottomNote = _BottomNote[type];
        back = Backs[type];
        barcodeEmpty = BarcodeEmpty[type];
        barHas12num = BarHas12num[type];
        barcode = Barcodes[type];
        Bar = Bars[type];
        By = Bys[type];
        baudRate = BaudRate[type];
        basicF1 = BasicF1Var[type];
        basicF2a = BasicF2Vara[type];
        basicF2b = BasicF2Varb[type];
        basicF2finReg = BasicF2VarfinReg[type];
        basicF3 = BasicF3Var[type];
        between = Between[type];
        BulkInsertion = bulkInsertion[type];
        ButChangName = butChangName[type];
        BeginTransfer = _BeginTransfer[type];
        BarcodeExistIn = _BarcodeExistIn [type];
        BeforeMvt =_BeforeMvt[type];
        BoxFromSupplierContains = _BoxFromSupplierContains[type];
        BoxFromSupplierCanNotContains = _BoxFromSupplierCanNotContains[type];
        butProductImageUploadFailed = _butProductImageUploadFailed[type];
        butUserImageUploadFailed = _butUserImageUploadFailed[type];
        Bank = _Bank[type];
        BankDetails = _BankDetails[type];
        compAddr = CompAddr[type];
        costs = Costs[type];
        change = Changes[type];
        cancel = Cancels[type];
        category = Categories[type];
        clientForm_title = ClientForm_titles[type];
        confirm = Confirm[type];
        cont = Conts[type];
        // Copies the currency suffix with its leading space, which lets callers append it straight
        // after a number.
        currency = currencies[type];
        createAuser = CreateAuser[type];
        checkData = CheckData[type];
        closeAdmin = CloseAdmin[type];
        // Copies the contact line already built with constants.call during field initialization.
        contactUS84 = ContactUS84[type];
        calculator = Calculators[type];
        compData = CompDatas[type];
        compName = CompNames[type];
        costPrice = CostPrice[type];
        country_city = Citys[type];
        contactUs = ContactUss[type];
        clickOnWRH_remove = ClickOnWRH_remove[type];
        clickOnWRH_update = ClickOnWRH_update[type];
        cashier = Cashier[type];
        cacheMachine = CacheMachines[type];
        computer = Computer[type];
        considerationsVar = ConsiderationsVar[type];
        changeNum = ChangeNum[type];
        checkTextfields = CheckTextfields[type];
        changePc = ChangePc[type];
        comment = Comment[type];
        Client = Clt[type];
        cannotNotMakeSale = CannotNotMakeSale[type];
        canCstock =CanCstock [type];
        canMakeMovement = CanMakeMovement[type];
        CancelSale = Cansl[type] ; 
        // Stores a reference to the chosen five-element row, not a copy, so writes through
        // CloseSale change closeSale's row too.
        CloseSale = closeSale[type]; 
        CannotMove0 = cannotMove0[type];
        CompanyCode = companyCode[type];
        CodeNotFound = codigoNaoEncontrado[type];
        CannotUseForVatPayment = cannotUseForVatPayment[type];
        CmpExists = cmpExists[type];
        ChooseStore = chooseStore[type];
        CloseWindow = closeWindow[type];
        CreditNote = creditNote[type];
        CostOfGoodsSold = COGF[type];
        CannotDelDefaultReasons = CDDR[type];
        CorrectionOutward = Correctionoutward[type];
        CorrectionInward = Correctioninward[type];
        Cache = cache[type];
        Country = country[type];
        CancelWithoutStockReput = cancelWithoutStockReput[type]; 
        CancelSaleWithoutStockReput = cancelSaleWithoutStockReput[type]; 
        Canceled = canceled[type];
        CloseShift = closeShift[type];
        CacheOperator = cacheOperator[type];
        CloseShiftReport = closeShiftport[type];
        CurrentQty = currentQty[type];
        CannotCredOrDeb = cannotCredOrDeb[type];
        Credit = credit[type];
        CategoryName = categoryName[type];
        CleanTxtFields = cleanTxtFields[type];
        cashierOper = CashierOper[type];
        ConsiderDebt = _ConsiderDebt[type];
        CancelPayment = _CancelPayment[type];
        Cdgbarra = _Cdgbarra[type];
        CostGreaterThanSalePrice = _CostGreaterThanSalePrice[type];
        CostOfProduction = CostOfProduction_[type];
        Cost = Cost_[type];
        CancelationCode = CancelationCode_[type]; 
        CancelCartList = CancelCartList_[type]; 
        CanAlterCartList = CanAlterCartList_[type]; 
        CodigoID = _CodigoID[type];
        CloneProductToFrc = _CloneProductToFrc[type];
        Clone = _Clone[type];
        ClonagemExecutadaComSuccesso = _ClonagemExecutadaComSuccesso[type];
        CreateItem = _CreateItem[type];
        ClientInDebt = _ClientInDebt[type];
        Contact = _Contact[type];
        Company = _Company[type];
        CleanOldList = _CleanOldList[type];
        Continuado = _Continuado[type];
        Compra = _Compra[type];
        Day = _Day[type];
        date = Date[type];
        dataConnection = DataConnections[type];
        dragImg = DragImg[type];
        denom = Denoms[type];
        dearClient = DearC[type];
        desc = Descs[type];
        discount = Discounts[type];
        deleteInfo = deleteInfos[type];
        delete = Deletes[type];
        deleteAll = DelAll[type];
        detailsOf = DetailsOf[type]; 
        docProcessedBy = DocProcessedBy[type];
        descExists = DescExists[type];
        dateTime = DateTime[type];
        difference = Difference[type];
        document = Document[type];
        Destination = destination[type];
        DocOpened = docOpened [type];
        DocEmittedOn = docEmitOn [type];
        DadosInvalidos = dadosInvalidos [type];
        Divida = divida [type];
        DeptsOnly4RegClients = DE4C[type];
        DataFromStoreAt = dataFromStoreAt[type];
        DiscountsPrl = discountsPrl[type];
        Debts = depts[type];
        DailyReport = dailyReport[type];
        Designation = designation[type];
        DebitNote = debitNote[type];
        DocNotFound = docNotFound[type];
        DeductableVat = deductableVat[type];
        DoneBy = doneBy[type];
        Debit = debit[type];
        DataConflict = _DataConflict[type];
        DontAlterStockQty = _DontAlterStockQty[type];
        DataDValidade = _DataDValidade[type];
        DoNotShowAgain = _DoNotShowAgain[type];
        Delivered = _Delivered[type];
        DeliveryNote = _DeliveryNote [type];
        emptyCart = EmptyCart[type]; 
        exit = Exit[type];
        enterNum = EnterNum[type];
        emptyString = EmptyString[type];
        emmitedReceipts = EmmitedReceipts[type];
        enterNuit = EntNuit[type];
        EnterDesc = entrDesc[type];
        entF1 = EnterpriseF1Var[type];
        entF2 = EnterpriseVar[type];
        // Copies the price line whose amount Float.toString formatted at initialization.
        entF3 = EnterpriseF3Var[type];
        Extend= extend[type];
        EmittedOn = emittedOn[type];
        EnterQty = enterQty[type];
        EnterAmountToBePaid = enterAmountToBePaid[type];
        EnterNewPrice = enterNewPrice[type];
        ExitProgram = Exprog[type];
        End = end[type];
        Entry = _Entry[type];
        ExtendSubscription = ExtendSubscription_[type];
        ExtendNow = ExtendNow_[type];
        EmptyField = _EmptyField[type];
        ErrIMG_notExist = _ErrIMG_notExist[type];
        ErrIMG_isInvalid = _ErrIMG_isInvalid[type];
        ExportList = _ExportList[type];
        failed = Fails[type];
        forMoreInfo = ForMoreInfos[type];
        fillIn_GS1Certificate = FillIn_GS1Certificate[type];
        fillIn = FillIn[type];
        filter = Filter[type];
        fatura_cota = Fatura_cota[type];
        Finance = Finances[type];
        features = Features[type];
        fillForm = FillForm[type];
        ForVatPayment = forVatPayment[type];
        FacturaNum = facturaNum[type];
        FontSizeTxt = fontSizeTxt[type];
        FontLimit = fontLimit[type];
        FranchisesDontHaveFreeTrial = franchisesDontHaveFreeTrial[type];
        FranchisesOf = franchisesOf [type];
        Franchises = franchises [type];
        ForMoreDetailedReport = forMoreDetailedReport[type];
        ForStockEntryOnly = forStockEntryOnly[type];
        For = fori[type];
        FunctionDisabledUntilVersion = _FunctionDisabledUntilVersion[type];
        FranchiseAddr = FranchiseAddr_[type];
        Fetch = _Fetch[type];
        FetchFromWarehouse = FetchFromWarehouse_[type];
        from = _From[type];
        graphType = GraphType[type];
        Graph = Graphs[type];
        genBarcode = GenBarcode[type];
        genData = genDatas[type];
        grossProfitOn = GrossProfitOn[type];
        grossProfit = Grosss[type];
        Generate = generate_[type];
        Generated = generated_[type];
        GetUnitPriceNQty = _GetUnitPriceNqty[type];
        GenDailyRep = GenDailyRep_[type];
        // Stores a reference to the four-element row, replacing the three-element placeholder. The
        // same row is shared with Hints.
        hint = Hints[type];
        Hour = Hours[type];
        has = Has[type];
        HowToGetKey = howToGetKey[type];
        History = _History[type];
        HideNoStockItems = _HideNoStockItems[type];
        HQCannotBeDeactivated = _HQCannotBeDeactivated[type];
        HasExpiryDate = _HasExpiryDate[type];
        ExpiryDate = _ExpiryDate[type]; 
        identification = Identifications[type]; 
        insertClientName = insertClients [type];
        insertClientNuit = insertClientsNuit [type];
        insertBarcode = InsertBarcodes [type];
        insert = Inserts [type];
        init_txt1 = Init_txts1 [type];
        init_txt2 = Init_txts2 [type];
        init_txt3 = Init_txts3 [type];
        init_txt4 = Init_txts4 [type];
        init_txt5 = Init_txts5 [type];
        instalationComplete = InstalationCom [type];
        invalidEmail_admin = InvalidEmail_admin[type];
        insertCompName = InsertCompName[type];
        installAcrobat = InstallAcrobat[type];
        imgLogo = ImgLogo[type];
        itemsBelow = ItemsBelow[type];
        insertWRH = InsertWRH[type];
        insertAddress = InsertAddress[type];
        insertA4Address = InsertA4Address [type];
        insertVAT = InsertVAT[type];
        insertNuit = InsertNuit[type];
        insertCity = InsertCity[type];
        insert_desiredSize = Iinsert_desiredSize[type];
        insertPassword = InsertPassword[type];
        invoice = Invoice[type];
        insertImg = InsertImg[type];
        isMainPC = IsMainPC[type];
        Inward = inward[type];
        invalidNum = InvalidNum [type];
        itemInvalido = ItemInv[type];
        inCart = InCart[type];
        inStock = InStok[type];
        includeFinInvoices = IFI[type];
        InsertAmount = insertAmount[type];
        InsertCat = insertCat[type];
        InsertItemDesc = insertItemDesc[type];
        InsertItemRefBar = insertItemRefBar[type];
        InvoiceNum = invoiceNum[type];
        InvoiceReceiptNum = invoiceReceiptNum[type];
        InvoiceReceipt = invcReciepts[type];
        InvoiceReceiptPrl = invcRecieptsPrl[type];
        IncorrectKey = iKey[type];
        ImpostoLiquido = impstLq[type];
        ImpostoDedutivel = impstDec[type];
        ImpostoApurado = impstAp[type];
        IsentoAoIVA = IsntA_IVA[type];
        InvalidEmail = alidEmail[type];
        InsufficientStock = insuffcStock[type];
        InDebt = inDebt [type];
        InwardStockMvtNum = inwardStockMvtNum[type];
        InsertAmountToPay = insertAmountToPay[type];
        IncludeDebtsInRevenue = includeDebtsInRevenue[type];
        IncludeDebtAmountInfo = includeDebtAmountInfo[type];
        Invoicing = invoicing[type];
        isBelowMinimumQty = _IsBelowMiniumQty[type];
        isOutOfStock = _IsOutOfStock[type];
        // Repeats an assignment made earlier in this constructor with the same array and index, so
        // the field keeps the same value.
        InvoiceReceiptNum = invoiceReceiptNum[type];
        InvoiceNum = invoiceNum[type];
        IncludeAdminSales = includeadminSales [type];
        InsertCategory = insertCategory [type];
        ImpReturnStock_moreThanSold = __xyz[type];
        IHaveAnAccount = iHaveAnAccount[type];
        ImpStockReturn_moreThanSold = impStockReturn_moreThanSold[type];
        isNotAValidNum = _isNotAValidNum[type];
        IncludeListVD_Invc_recpts = includeListVD_Invc_recpts[type];
        Image = Image_[type];
        HasVat = hasVat_[type];
        IdealTotal = _TdealTotal[type];
        itemsSelected = _itemsSelected[type];
        itemsTrans = _itemsTrans[type];
        InsufficientQtyForMvt = _InsufficientQtyForMvt[type];
        InBox = _InBox[type];
        InBoxContains = _InBoxContains[type];
        ItemList = ItemList_[type];
        ItemType = ItemType_[type];
        IdealRevenue = Rev_[type];
        InvoicePayments = _InvoicePayments[type];
        InfoRegProdDatExpires = _InfoRegProdDatExpires[type];
        ImprimirGuiadeEntrega = _ImprimirGuiadeEntrega[type];
        InvalidSubscription = _InvalidSubscription[type];
        ImportList = _ImportList[type];
        Intervalo = Interval_[type];
        ImportarParaBaseDeDados = _ImportarParaBaseDeDados[type];
        IncludeSoldItemsList = IncludeSoldItemsList_[type];
        Justification = justification[type];
        Justifications4noVat = J4nV[type];
        lang = Langs[type];
        Line = Lines[type];
        location = Location[type];
        // The four cashier-limit texts already contain the limits spliced in during field
        // initialization.
        limitUsers_trial = Limit3users[type];
        limitUsers_basic = Limit3users_b[type];
        limitUsers_plus = Limit3users_p[type];
        limitUsers_ent = Limit3users_e[type];
        Log = log[type];
        LiquidVat = LiqdVat[type];
        LicenseKey = iicenseKey[type];
        LikeToAutoGen = likeToAutoGen[type];
        LatePaymentOf = _LatePaymentOf[type];
        LatePaymentReceipt = _LatePaymentReceipt[type];
        LocalSearchActiveInfo = _LocalSearchActiveInfo[type];
        LoginFromStore_accessFeature =_LoginFromStore_accessFeature[type];
        ListAllItems = _ListAllItems[type];
        manage = Manages[type];
        minQuan = MinQuan[type];
        Month = Months[type];
        // Replaces the twelve-element placeholder with the language's month row by reference.
        // Index i is month i+1.
        months = Monthss[type];
        mustHaveLogo = MustHaveLogo[type];
        macError = MacError[type];
        movementType = MovementType[type];
        mes = Mes[type];
        Movements = MVT[type];
        ModifySale = modifySale[type];
        MakePayment = makePayment[type];
        MovementBlocked = movementsBlk[type];
        MoreOnVat = moreOnVat[type];
        MustHaveClientData = mustHaveClientData[type];
        MovementReport = MovementRep[type];
        MakeOutwardStockMvt_WH = _MakeOutwardStockMvt_WH[type];
        MakeOutwardStockMvt_STR = _MakeOutwardStockMvt_STR[type];
        MakeInwardStockMvt = _MakeInwardStockMvt[type];
        MakeCorrectionStockMvt = _MakeCorrectionStockMvt[type];
        MakeOutwardStockMvt_StraighTo_shop = _MakeOutwardStockMvt_StraighTo_shop[type];
        MvtHist = _MvtHist[type];
        MakeMovement = _MakeMovement[type];
        MovementRecrdNum = _MovementRecrdNum[type];
        MobileOnlyPkgInfo = _MobileOnlyPkgInfo[type];
        Novo = Novo_[type];
        Method = _Method[type];
        MvtOperator = mvyOperator[type];
        name = Names[type];
        nature = Nature[type];
        number_inputError = number_inputErrors[type];
        number_inputMessage = number_inputMessages[type];
        numOnly = NumOnly [type];
        notFound = NotFound [type];
        nuit = Nuits [type];
        no = No [type];
        N_id = NN_id [type];
        nColsOnReceipt = NCR [type];
        NewPass = newPass[type];
        N_ItemsInsert = n_ItemsInsert [type];
        NowUCanPayInvoice = nowUCanPayInvoice [type];
        NuitHas9Nums = nuitHas9Nums [type];
        NetProfit = netProfit[type];
        NoteMovement = noteMovements[type];
        notUnique = NotUnique[type];
        NoStocUpadteMsg = noStocUpadteMsg[type];
        NoSupplierPopup = noSupplierPopup[type];
        NumItemsSold = numItemsSold[type];
        NumShifts = numShifts[type];
        NumReceiptsPrinted = _NumReceiptsPrinted[type];
        NoItemsSelectced = _NoItemsSelectced[type];
        NB_applies_to_cost_not_sale_price = _NB_applies_to_cost_not_sale_price[type];
        NegativeProfBalance = _NegativeProfBalance[type];
        NIB = _NIB[type];
        NoWareHouseOnFreeTrial = _NoWareHouseOnFreeTrial[type];
        NoImgUploadOnFreeTrial = _NoImgUploadOnFreeTrial[type];
        NB_yourCurrentPkgDoesNotEndTill = _NB_yourCurrentPkgDoesNotEndTill[type];
        NB_BarcodeGenMsg = _NB_BarcodeGenMsg[type];
        NoSuchItemInShop = _NoSuchItemInShop[type];
        Now = _Now[type];
        minQuan_ = MinQuan_[type];
        New = _New[type];
        NewQty = _NewQty[type];
        NoWHfound = _NoWHfound[type];
        Novo_cadastror = _Novo_cadastror[type];
        operation = Operations[type];
        oppCosts = OppCosts[type];
        onMonth = OnMonth[type];
        onYear = OnYear[type];
        ofStock = OfStock[type];
        oppFailed_tryAgain = OppFailed_tryAgain[type];
        Outward = outward[type];
        Operator = operator[type];
        Open = open[type];
        OnlyEnterpriseCanFrc = onlyEnterpriseCanFrc[type];
        OnlySuperAdminCanSub = onlySuperAdminCanSub[type];
        OnlyHQCanSub = onlyHQCanSub[type];
        Of = _Of[type];
        OrderBy = _OrderBy[type];
        OppsTransferFailed = _OppsTransferFailed[type];
        Options = _Options[type];
        OopsInvalidSubscription = _OopsInvalidSubscription[type];
        OopsWrongCode = OopsWrongCode_[type];
        OppsLogoImageUploadFailed = _OppsLogoImageUploadFailed[type];
        OtherCosts = _OtherCosts[type];
        OfflineModeIsForSales = _OfflineModeIsForSales[type];
        Operators = Oper[type];
        OrderByQtySold = OrderByQtySold_[type];
        OrderByRevGenerators = OrderByRevGenerators_[type];
        paid = Paids [type];
        printError = printErrors [type];
        price = Prices [type];
        print = Prints [type];
        proceed = Proceed [type];
        printBarcode = PrintBarcode[type];
        Pie = Pies[type];
        please_insertWRH = Please_InsertWRH[type];
        poleThanks = PoleThanks[type];
        poleComeBack = PoleComeBack[type];
        portType = PortType[type];
        paymentMethods = PaymentMethods[type];
        plusF1 = PlusF1Var[type];
        plusF2 = PlusF2Var[type];
        plusF3 = PlusF3Var[type];
        paymentFailed = PaymentFailed[type];
        payAfterXmins = PayAfterXmins[type];
        // Copies the text that embeds the upper-cased software name.
        processedByPc = ProcessedByPc[type];
        passwords_dontMatch = Passwords_dontMatch[type];
        printPurchaseOrder = OrdPrt[type];
        ProcessedByPc1 = processedByPc1[type];
        ProceedWithOpp = proceedWithIOpp[type];
        Paid = paids[type];
        PaymentFromClient = PFC[type];
        PleaseInsertAmount = PIA[type];
        PrintReceipt = printReceipt[type];
        Preferences = preferences[type];
        PartialSuccess = partialSuccess[type] ;
        PleaseAsignStore = pleaseAsignStore[type] ;
        per = per_[type]  ;
        Package= packagesd[type]  ;
        PackageCode= packagesdCD[type]  ;
        PrintDocAs= printDocAs[type]  ;
        PleaseRegisterSupplier = pleaseRegisterSupplier[type] ;
        PaymentTo = paymentTo[type] ;
        Payment = payment[type] ;
        Product = Produc[type] ;
        PrintShiftClose = printShiftClose[type] ;
        PrintCloseShiftReport = printCloseShiftReport[type] ;
        PleaseSelectItem = pleaseSelectItem[type] ;
        PleaseEnterClietName = peaseEnterClietName[type] ;
        PleaseEnterClietNuit = peaseEnterClietNuit[type] ;
        ProductDetails = productDetails_[type] ;
        ProdMustHaveBarcode_likeToAutoGen = prodMustHaveBarcode_likeToAutoGen[type] ;
        ProdMustHaveName_or_desc = prodMustHaveName_or_desc[type] ;
        PleaseUseInvoice_4IncompletePay = PleaseUseInvoice_4IncompletePay_[type] ;
        PaymentOf = _PaymentOf[type] ;
        PaymentVia = _PaymentVia[type] ;
        PBox = _PBox[type] ;
        PleaseRegWH = _PleaseRegWH[type] ;
        PleaseSelectItemsToTransfer = _PleaseSelectItemsToTransfer[type] ;
        PleaseUseFormat = _PleaseUseFormat[type] ;
        PerPiece = _PerPiece[type] ;
        PerBox = _PerBox[type] ;
        PleaseRenewItFirst = _PleaseRenewItFirst[type] ;
        Print = _Print[type] ;
        ProdsThatExpireIn = _ProdsThatExpireIn[type] ;
        ProdsThatExpired = _ProdsThatExpired[type] ;
        ProdExpiredInfo = _ProdExpiredInfo[type] ;
        PaymentParcels = _PaymentParcels[type] ;
        PriceTag = _PriceTag[type] ;
        Processing = _Processing[type] ;
        ProcessMayTakeSomeMiniutes = _ProcessMayTakeSomeMiniutes[type] ;
        PurchaseOrder = _PurchaseOrder[type] ;
        POUpdateConf = POUpdateConf_[type] ;
        quan = Quantities [type];
	// Indented with a tab rather than spaces, which has no effect on the assignment.
	quantity =Quans[type];
        quanToMove = QuanToMove[type];
        quickStartVid = QuickStartVid[type];
        Quota = quota[type];
        QtyInStock = qinStock[type];
        Quotation = quotation[type];
        QuickSearch_toolTip_yes = _QuickSearch_toolTipy[type];
        Quater = _Quater[type];
        Qtd_pre_mvt = _Qtd_pre_mvt[type];
        Receipt = reciepts [type];
        removeDataQuestion = removeDataQuestions[type] ;
        regNewClient = RegNewClients[type] ;
        regClient = regClients[type] ;
        removeCat = RemoveCat[type] ;
        removeCatStatement = RemoveCatStatement[type] ;
        removeWRH = RemoveWRH[type] ;
        report = Report[type] ;
        rememberNum = RememberNum[type] ;
        receipt_invoice = Receipt_invoice[type] ;
        Revenue = Rev[type];
        receiptType = RecType[type];
        registerNewClient = RGN[type];
        reference = REF[type];
        reduceCartQty = ReduceCartQty[type];
        RemoveItem = removeItem[type];
        ResFromDate = ResFD[type];
        ReceiptFacturas = receiptFacturas[type];
        Remaining = remaining[type];
        RegInoStore = regInStore[type];
        RemoveRow = removeRow[type];
        ReceiptNotFound = receiptNotFound[type];
        RegisteringFranchise = registeringFranchise[type];
        Register_ = register_[type];
        Reason4noIvaPayments = reasons4noIvaPayments[type];
        ReceiptNum = receiptNum[type];
        Reasons4NoIvaField = reasons4NoIvaField[type];
        Reasons4NoVatPayment = reasons4NoIvaPay[type];
        Returning = returning[type];
        ReferingPeriod = RfP[type];
        RefinementSummary = RefSum [type];
        RefinedVat = refinedVat [type];
        RemainingUnits = remainingUnt[type];
        RegisterSupplier = registerSupplier[type];
        RecomndForSaleWithNoClient = recomndForSaleWithNoClient[type];
        ReferenteTo = _ReferenteTo[type];
        Receipt_N = _Receipt_N[type];
        ReturnOfGoodsSold = _ReturnOfGoodsSold[type];
        RemoveTransferedItems = _RemoveTransferedItems[type];
        RegisterWithQuantity = _RegisterWithQuantity[type];
        Registar_ = registar_[type];
        Reason= _Reason[type];
        ResetPassSuccessInfo = _ResetPassSuccessInfo[type];
        ResetPass = _ResetPass[type];
        Relatorio = Report_[type];
        RecebemosDe = _RecebemosDe[type];
        Received = _Received[type];
        Receita = Receita_[type];
        ReconcileQtys = _ReconcileQtys[type];
        ReconcilingQtys = _ReconcilingQtys[type];
        salesOn = SalesOn[type];
        sendEmailTXT = SendEmailTXT[type];
        selectDataType = SelectDataType [type];
        // The subscription pieces are assigned without spaces around the equals sign, with the
        // same effect as the other assignments.
        sub_txt1Free=Sub_txt1Free[type];
        sub_txt1SUB=Sub_txt1SUB[type];
        sub_txt2=Sub_txt2[type];
        sub_txt3=Sub_txt3[type];
        sub_txt4=Sub_txt4[type];
        subscribe=Subscribe[type];
        scannerError = scannerErrors[type];
        search = Searches[type];
        success = Successes[type];
        see = Sees[type];
        sellPrice = SellPrice[type];
        salesPanel = SalesPanels[type];
        system = System_[type];
        settings = Settings[type];
        Sale = Sales_[type];
        Sales = Sales__[type];
        stockQuan = StockQuan[type];
        subEndsin = SubEndsin[type];
        selectPackage = SelectPackage[type];
        subscription = Subscription[type];
        subSuccess = SubSuccess[type];
        selectA = SelectA[type];
        stockMovement = StockMovement[type];
        store = Store[type];
        Subscrbe = SubscrbeS[type];
        seeReceitQuestion = SRQ[type];
        stockOut = outOfStock[type];
        SaleID = saleID [type];
        Save = save[type];
        SelectLine = selectLine[type];
        Summary = summary[type];
        SaveWithEnter = saveWithEnter[type];
        SaveOption = saveOption[type];
        SaidaSemDistino = SSD[type];
        SuperAdminHaveUnlimitedAccess = uperAdminaveUnlimitedAccess[type];
        SalesReportOnDate = salesReportOnDate[type];
        Sold = sold[type];
        SubscribingForStores = subscribingFor[type];
        SemApuramento = semApuramento [type];
        StockToCartRule = stockToCartRule[type];
        Supplier = supplier[type];
        ShowLowStockItem = showLowStockItem[type];
        Start = start[type];
        SalesReportOnInterval = salesReportOnInterval[type];
        SelecteAnItemInCarFirst = selecteAnItemInCarFirst[type];
        SubscriptionMethods = subscriptionMethods[type];
        SelectInvoice = selectInvoice[type];
        StockCanOnlyBeAltereViaMvt = stockCanOnlyBeAltereViaMvt[type];
        SupplierName = supplierName[type];
        ShowVendorName = showVendorName[type];
        seeDocumentQuestion = SDQ [type];
        SorryWHPackageNotIncludedInYourPackagePleaseUpgradeToPlus = _SorPaInagePeUTo[type];
        SelectedWarehouse = _SelectedWarehouse[type];
        SelecteRowToRemoveInfo = _SelecteRowToRemoveInfo[type];
        StockTransfer = _StockTransfer[type];
        StockTransferWH = _StockTransferWH[type];
        StockTransferStore = _StockTransferStore[type];
        StockTransfer_toWarehouse =_StockTransfer_toWarehouse[type];
        StockMovementReport = _StockMovementReport[type];
        StockTransfer_toStore = _StockTransfer_toStore[type];
        SetNewPriceTo = _SetNewPriceTo[type];
        StockProWillDivide_mvt = _StockProWillDivide_mvt[type];
        SaveCostPrice = _SaveCostPrice[type];
        StoreCreatedSuccessfuly = _StoreCreatedSuccessfuly[type];
        Subscribing4stores = _Subscribing4stores[type];
        SubscriptionInterval = _SubscriptionIntrvl [type];
        ShowProductsNServices = ShowProductsNServices_[type];
	ShowServices = ShowServices_[type];
	ShowProducts = ShowProducts_[type];
        Service = Service_[type];
        ShowChange = _ShowChange[type]; 
        SubHist = _SubHist[type]; 
        SubEndsToday = SubEndsToday_ [type];
        ServiceMvtNotPossible = _ServiceMvtNotPossible [type];
        SyncroniseStock = _SyncroniseStock [type];
        SyncroniseStockInfo = _SyncroniseStockInfo [type];
        StraightToStore = _StraightToStore[type];
        StraightFromWH = _StraightFromWH[type];
        SynchronizingDBs = _SynchronizingDBs [type];
        SystemWillCloseIfDoShiftClose = _SystemWillCloseIfDoShiftClose [type];
        SalesHistory = _SalesHistory [type] ;
        StockValue = _StockValue [type];
        Shift = _Shift [type];
        SystemWillGetAllProducts = _SystemWillGetAllProducts[type];
        SaidaDirectaALoja = _SaidaDirectaALoja[type];
        SelectDates = SelectDates_[type];
        SelectWarehouse = _SelectWarehouse[type];
        SoldItems = SoldItems_[type]; 
        SalesReport = salesReport_[type];
        ShiftHistory = _ShiftHistory [type];
        table = Table[type];
        tax = Taxs[type];
        typeTxt = typeTexts[type];
	textLogo = TextLogo[type];
        This = Thiss[type];
        timeInterval = Interval[type];
        the = The[type];
        totalSales = TotalSales[type];
        totalPrice= TotalPrice[type];
        thankYou = ThankYou[type];
        tools = Tools[type];
        totalBelow = TotalBelow[type];
        totalVat = TotalVat[type];
        toStore = ToStore[type];
        totalRevenue = Trvnue[type];
        totalCost = TotalCost[type];
        Text = text[type];
        TableVD = tableVd[type];
        TableInvoiceReceipt = tableIncRec[type];
        TableInvoice = tableInc[type];
        TableReceipt = tableRec[type];
        TaxToGive = TTG_[type];
        TaxToGet = TTG[type];
        TotalPaid = totalPaid[type];
        To = to[type];
        TotalNItems = totalNItems[type];
        ToViewChangesSystemMustRestart = TVCSM[type];
        ToViewChangesLoginAgain = TVCLg[type];
        TotalQty = _TotalQty[type];
        TotalsSummary = _TotalsSummary[type];
        TimeStamp = _TimeStamp[type];
        TransferOptions = _TransferOptions[type];
        TransferToStore = _TransferToStore[type];
        TransferToWH = _TransferToWH[type];
        TransferExcutedSuccess = _TransferExcutedSuccess[type];
        TotalRecebido = _TotalRecebido[type];
        TrackMovements = _TrackMovements [type];
        Tecnico = _Tecnico[type];
        updateInfo = updateInfos[type];
        update = Updates[type];
        unitPrice = UnitPrice [type];
        upgradeToPlus = UpgradeToPlus[type];
        upgradeToEnterprise = UpgradeToEnterprise[type];
        user = User[type];
        useEmail = UseEmail[type];
        userExists = UseExists[type];
        unrecognizeMac = UnrecognizeMac[type];
        unrecognizeMacMessage = UnrecognizeMacMessage[type];
        underSubscribingWarning = USW[type];
        UserDetail = userDetail[type];
        UnitPice = untprc[type];
        UseCustomDate = _UseCustomDate[type];
        UnitPriceNQtyAlreadySet = _UnitPriceNQtyAlreadySet[type];
        UpdateLocalDB = _UpdateLocalDB [type];
        UpdatingLocalDB = _UpdatingLocalDB [type];
        UserType = UserType_[type]; 
        vat = Vat[type];
        value = Value[type];
        visitSiteTXT = IisitSiteTXT[type];
        veiw = Views[type];
        // vendorTitle and vendor receive equal strings from Vendor and Vendors.
        vendorTitle= Vendor[type];
        vendor = Vendors[type];
        vendors = Vendorss[type];
        ViewDataIn = viewData[type];
        ViewReceipt = viewReceipt[type];
        VD = vd[type];
        VdNum = vdNum[type];
        ValidSubTxt1 = validSubTxt1[type];
        ValidSubTxt2 = validSubTxt2[type];
        ValidSubTxt3 = validSubTxt3[type];
        ValidSubTxt4 = validSubTxt4[type];
        ViewLog = verExtrato[type];
        ViewSummary = _ViewSummary[type];
        ViewHist = _ViewHist[type];
        ViewPaymentParcels = _ViewPaymentParcels[type];
        ViewTotalsPerPayMethod = ViewTotalsPerPayMethod_[type];
        warehouseData = WarehouseData[type];
        wareHouseMng = WareHouseMng[type];
        warehouse = Warehouse[type];
        withImg = WithImg[type];
        withText = WithText[type];
        wishCreateBarcode = WishCreateBarcode[type];
        WRH_alreadyExists = wrh_alreadyExists[type];
        wrongPass = WrongPass[type];
        wishToProceed = WishToProceed[type];
        withRefNoScanner = WithRefNoScanner[type];
        WouldULike2Print = wouldULike2Print[type];
        WriteHere = wrtHre[type];
        WantToRemoveSupplier= _WantToRemoveSupplier[type];
        WillUpdateStockQtys = _WillUpdateStockQtys [type];
        Year = Years [type];
        yes = YES[type];
        YourStockValue = YSV[type];
        YourSubHasEndedReNewIt = yourSubHasEndedReNewIt[type];
        YourSubHasEnded_tellSuperVisort = yourSubHasEnded_tellSuperVisor [type];
        ZeroTheQuantity = _ZeroTheQuantity[type];
        Email = _Email[type];
        Password = _Password[type];
        // The last assignments cover the most recently declared pairs; a new pair needs its own
        // line here or its field stays empty.
        Copy = _Copy[type];
        Insurer = _Insurer[type];
        InsuranceNum = _InsuranceNum[type];
    } 
    
    /**
     * Builds both language versions on every call and returns the one at langType. Any argument is
     * inserted verbatim, and string concatenation turns a null argument into the text "null". For
     * example, newPackage "X" and interval "Y" in an English instance give text starting
     * "Congratulations on your upgrade to the 'X' package".
     */
    public String upgradingWhileInValidInterval(String newPackage, String interval){
        
        // Uses newPackage three times and interval twice, so each argument shows up in the
        // question and the closing note.
        String txt_PT = 
                 "Parabens pelo upgrade para o pacote '"+newPackage+"', contudo\n"
                + "o teu pacote actual não termina até a data '"+interval+"'.\n"
                + "\nGostarias de anular o teu pacote actual para dar inicio ao pacote '"+newPackage+"'?\n"
                + "NB: ao selecionar 'não' o pacote '"+newPackage+"' so vai iniciar depois da data '"+interval+"'"; 
        // The English text places a "\n" after "Please note:", so the note starts on its own line.
        String txt_EN = 
                 "Congratulations on your upgrade to the '"+newPackage+"' package, however\n"
                + "your current package does not end until the date '"+interval+"'.\n"
                + "\nWould you like to nullify your current package to start a the new one?\n"
                + "\nPlease note:\nBy selecting 'no' your newly aquired '"+newPackage+"' package will only start after the '"+interval+"'"; 
        // Indexing a fresh two-element array by langType returns the text for the instance's
        // language. A langType outside 0 and 1 throws ArrayIndexOutOfBoundsException.
        return (new String[]{txt_PT, txt_EN})[langType];
    }
}
